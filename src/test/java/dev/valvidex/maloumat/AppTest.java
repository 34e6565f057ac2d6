/*
 * Robolectric tests drive the home grid, the info list and the info screen and check the intents
 * each of them starts. open builds an activity with string extras given as key, value pairs, tap
 * clicks a view and takes the intent that the click started, and text reads a TextView. The home
 * and info fields are set up once for each test, because JUnit builds a new AppTest for every test
 * method.
 */
package dev.valvidex.maloumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * An odd number of extras makes extras[i + 1] throw. setup() runs the activity through create,
     * start and resume.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static Intent tap(Activity screen, View view) {
        view.performClick();
        // Taking the intent removes it from the shadow's queue. The result is null if the click
        // started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    Categories home = open(Categories.class);
    GridView grid = home.findViewById(R.id.grid_view_image_text);

    /**
     * Passing an old cell as convertView exercises the adapter's recycling path. Both the label
     * and the image resource must match the arrays at the new position.
     */
    View cell(int position, View convertView) {
        View cell = grid.getAdapter().getView(position, convertView, grid);
        assertEquals(home.gridViewString[position], text(cell.findViewById(R.id.android_gridview_text)));
        ImageView image = cell.findViewById(R.id.android_gridview_image);
        assertEquals(home.gridViewImageId[position], shadowOf(image.getDrawable()).getCreatedFromResId());
        return cell;
    }

    @Test
    public void gridShowsTwelveCellsAndRecycledOnesShowTheirNewPosition() {
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            cell(i, null);
        }
        // Cell 0 is reused for position 4, so it must now show position 4's label and image.
        cell(4, cell(0, null));
    }

    @Test
    public void shareCellOffersTheStoreLink() {
        // Tapping cell 11 starts a chooser, and the send intent it wraps is read from
        // EXTRA_INTENT.
        Intent send = tap(home, cell(11, null).findViewById(R.id.android_gridview_image)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=dev.valvidex.maloumat"));
    }

    @Test
    public void recycledShareCellOpensTheCategoryItNowShows() {
        // Cell 11 is recycled into position 1, so its click must act on position 1, the category
        // it now shows, not on the share action it was built with.
        Intent list = tap(home, cell(1, cell(11, null)).findViewById(R.id.android_gridview_image));
        assertEquals(infosList.class.getName(), list.getComponent().getClassName());
        assertEquals("معلومات رياضية", list.getStringExtra("info_category"));
    }

    @Test
    public void listShowsTheCategoryTitlesAndOpensTheTappedInfo() {
        infosList list = open(infosList.class, "info_category", "معلومات حيوانات");
        ListView rows = list.findViewById(R.id.infos_list);
        // The category used here must hold exactly two entries in infos.json.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("قلوب الأخطبوط", rows.getAdapter().getItem(0));
        shadowOf(rows).performItemClick(1);
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(displayInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("رقبة الزرافة", info.getStringExtra("info_title"));
        assertEquals("في رقبة الزرافة سبع فقرات فقط، مثل الإنسان.", info.getStringExtra("info_text"));
        assertEquals("معلومات حيوانات", info.getStringExtra("info_category"));
    }

    displayInfo info = open(displayInfo.class, "info_title", "الموز", "info_text", "نبات.");

    Intent tapWhatsapp() {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible label rather than by id. found.get(0) throws if no
        // view has that text.
        info.getWindow().getDecorView().findViewsWithText(found, "واتساب", View.FIND_VIEWS_WITH_TEXT);
        return tap(info, found.get(0));
    }

    @Test
    public void infoShowsItsTitleAndTextAndSharesThemOnWhatsapp() {
        assertEquals("الموز", text(info.findViewById(R.id.title_display)));
        assertEquals("نبات.", text(info.findViewById(R.id.text_display)));
        Intent send = tapWhatsapp();
        assertEquals("com.whatsapp", send.getPackage());
        // The shared text is the title, a newline, then the text.
        assertEquals("الموز\nنبات.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappButtonToastsWhenWhatsappIsAbsent() {
        // With activity checking on, startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, so the screen's absent-app path runs and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapWhatsapp();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
