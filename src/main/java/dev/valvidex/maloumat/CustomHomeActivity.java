/*
 * Adapts the parallel label and image arrays into grid cells, one per label. Each new cell is
 * inflated with the bundled font, and its image gets a click listener. A tap on the image opens a
 * share chooser when the cell shows the share label. Otherwise it starts infosList with the label
 * as the "info_category" extra. Recycled cells keep their listener and are only relabelled.
 */
package dev.valvidex.maloumat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomHomeActivity extends BaseAdapter {

    private Context mContext;
    private final int[] homeImageId;
    private final String[] homeString;
    Intent move;

    /**
     * Needs a context that can start activities and inflate views, plus image ids lined up index
     * by index with the labels.
     */
    public CustomHomeActivity(Context mContext, String[] homeString, int[] homeImageId) {
        this.mContext = mContext;
        this.homeImageId = homeImageId;
        this.homeString = homeString;
    }

    @Override
        public int getCount() {
            // The count comes from the labels alone, so homeImageId must be at least this long.
            return homeString.length;
        }

    @Override
        public Object getItem(int i) {
            return null;
        }

    @Override
        public long getItemId(int i) {
            return 0;
        }

    @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {

            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridViewAndroid;
            // The listener and typeface are attached only when a cell is first inflated. Recycled
            // cells go to the else branch and reuse both.
            if (convertView == null) {
                gridViewAndroid = layoutInflater.inflate(R.layout.gridview_layout, null);
                final TextView textViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_text);
                Typeface myFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/JFFlatregular.ttf");
                textViewAndroid.setTypeface(myFont);
                ImageView imageViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_image);
                // The label is read from the text view at click time instead of being captured
                // from i. A recycled cell relabelled for position 7 therefore acts on position 7's
                // label, not the one it was built for.
                imageViewAndroid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Must match the last entry of Categories.gridViewString exactly, or the
                        // share tile would be sent to infosList as a category.
                        if(textViewAndroid.getText().toString().equals("شارك التطبيق")){
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "تطبيق معلومات");
                            String sAux = "\nحمل تطبيق معلومات للاستمتاع بأجمل و أغرب المعلومات !\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=dev.valvidex.maloumat \n\n";
                            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                            // The chooser lets the user pick any app that accepts plain text.
                            mContext.startActivity(Intent.createChooser(i, "المشاركة عبر : "));

                        }else {
                            // The displayed label is the only data passed on, so category names
                            // and this key must stay in step.
                            Intent intent = new Intent(mContext, infosList.class);
                            intent.putExtra("info_category", textViewAndroid.getText().toString());
                            mContext.startActivity(intent);
                        }
                    }
                });
                textViewAndroid.setText(homeString[i]);
                imageViewAndroid.setImageResource(homeImageId[i]);


            } else {
                gridViewAndroid = convertView;
                // A recycled cell must show this position's label and image
                ((TextView) gridViewAndroid.findViewById(R.id.android_gridview_text)).setText(homeString[i]);
                ((ImageView) gridViewAndroid.findViewById(R.id.android_gridview_image)).setImageResource(homeImageId[i]);
            }

            return gridViewAndroid;
        }
}
