/*
 * Shows the infos of one category as a list of titles and opens the tapped one in displayInfo.
 * onCreate reads infos.json from the assets and keeps the object stored under the category named
 * by the "info_category" extra. It turns that object's keys into the titles array, which feeds
 * both the adapter and the click listener. The listener reads each title's text back from the kept
 * object, so infos must be loaded before any row can be tapped.
 */
package dev.valvidex.maloumat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Scanner;

public class infosList extends AppCompatActivity {

    String inf_category;
    JSONObject infos;
    ListView lInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_list);

        // If this extra is missing or names no top-level key of infos.json, getJSONObject throws
        // and the activity fails through the catch below.
        inf_category = getIntent().getStringExtra("info_category");

        // infos.json maps each label of Categories to its infos, title to text.
        final String[] titles;
        try {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file throws here instead.
            String json = new Scanner(getAssets().open("infos.json"), "UTF-8").useDelimiter("\\A").next();
            infos = new JSONObject(json).getJSONObject(inf_category);
            // Row order follows the key order that names() returns, and the test's check of item 0
            // depends on it.
            JSONArray names = infos.names();
            titles = new String[names.length()];
            for (int n = 0; n < titles.length; n++) {
                titles[n] = names.getString(n);
            }
        } catch (Exception e) {
            // The rethrow turns any read or parse failure into a crash at creation, and it lets
            // the compiler see that titles is assigned on every path that reaches the adapter.
            throw new RuntimeException(e);
        }

        final Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/JFFlatregular.ttf");
        lInfos = findViewById(R.id.infos_list);
        lInfos.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, so the cast holds. The font is
                // set again on every call because recycled rows come back through convertView.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTypeface(myFont);
                return row;
            }
        });
        lInfos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(infosList.this, displayInfo.class);
                intent.putExtra("info_title", titles[position]);
                // The title is a key of the same object, so optString finds it and turns a
                // non-string value into its string form.
                intent.putExtra("info_text", infos.optString(titles[position]));
                intent.putExtra("info_category", inf_category);
                startActivity(intent);
            }
        });
    }

}
