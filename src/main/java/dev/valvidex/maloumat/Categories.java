/*
 * Sets up the category screen. It loads a banner ad, then fills a grid with twelve tiles through
 * CustomHomeActivity, which pairs each label with the drawable at the same index.
 */
package dev.valvidex.maloumat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Categories extends AppCompatActivity {

    GridView GridView_Home;
    private AdView mAdVieww;
    /**
     * These labels double as routing keys: the adapter compares a tapped tile's text against the
     * last entry to start sharing, and sends any other label on as the category.
     */
    String[] gridViewString = {
            "معلومات عامة","معلومات رياضية","معلومات دينية","معلومات تقنية","معلومات علمية",
            "معلومات تاريخية","قصص و عبر","معلومات حيوانات","معلومات مضحكة","معلومات عشوائية",
            "فوازير","شارك التطبيق"
    } ;

    /**
     * Parallel to gridViewString. The adapter counts cells from the labels, so this array needs at
     * least as many entries, or getView reads past its end.
     */
    int[] gridViewImageId = {
            R.drawable.general, R.drawable.sport, R.drawable.religon,R.drawable.tech,
            R.drawable.science, R.drawable.history,R.drawable.story,R.drawable.animal,
            R.drawable.comedy, R.drawable.random,R.drawable.puzzles,R.drawable.share
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        mAdVieww = findViewById(R.id.adVieww);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdVieww.loadAd(adRequest);

        // The adapter keeps both arrays as they are, so reordering one array without the other
        // mismatches labels and icons.
        CustomHomeActivity adapterViewAndroid = new CustomHomeActivity(Categories.this, gridViewString, gridViewImageId);
        GridView_Home = findViewById(R.id.grid_view_image_text);
        GridView_Home.setAdapter(adapterViewAndroid);

    }

}
