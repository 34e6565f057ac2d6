/*
 * Shows a single info item. It loads a banner ad and reads the title, text and category extras
 * from the starting intent. Both text views get the bundled font, and then the title and text are
 * displayed. whatsapp() shares the same title and text as plain text to one target package, with a
 * toast as the fallback when that package cannot handle it.
 */
package dev.valvidex.maloumat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class displayInfo extends AppCompatActivity {

    String inf_title, inf_text,inf_category;
    TextView tTitle,tText;
    Context context;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent i = getIntent();
        inf_title = i.getStringExtra("info_title");
        inf_text = i.getStringExtra("info_text");
        inf_category = i.getStringExtra("info_category");

        tTitle = findViewById(R.id.title_display);
        tText = findViewById(R.id.text_display);

        Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/JFFlatregular.ttf");
        tTitle.setTypeface(myFont);
        tText.setTypeface(myFont);

        tTitle.setText(inf_title);
        tText.setText(inf_text);

    }



    /**
     * Takes a View so it matches the click-handler signature. It reads inf_title and inf_text, so
     * it relies on onCreate having run.
     */
    public void whatsapp(View view) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        // For a title "A" and text "B" this sends "A\nB". A missing extra is null, and string
        // concatenation turns it into the word "null".
        whatsappIntent.putExtra(Intent.EXTRA_TEXT,inf_title+'\n'+inf_text );

// We use a try and catch block in case whatsapp is not installed

        try {
            startActivity(whatsappIntent);


        } catch (ActivityNotFoundException ex) {
            // The failure is shown only as a short toast, and the screen stays open.
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
