/*
 * Lets the user pick an animation style for a workspace and then opens ExportVideoActivity.
 * onCreate reads the workspace id from the launching intent, turns it into an id with
 * Utils.getIdFromUri, and uses one of two decoded default values when the extra is missing or
 * cannot be converted. It then shows a three-column grid of animation items. The action button
 * starts the export screen in a cleared task with the workspace id and a forwarded integer extra,
 * and then finishes this activity.
 */
package zendenex.asaloun.quranvideoediting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AnimationAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;


public class AnimationStyleActivity extends BaseActivity {

    // Encoded string data, decoded at runtime by offset, length and key.
    private static final short[] ENCODED_STRINGS = {1826, 1844, 1843, 1843, 1828, 1839, 1845, 1822, 1846, 1838, 1843, 1834,
            3130, 3121, 3128, 3127, 3134, 3132, 3078, 3131, 3134};

    private String id_workspace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f0c1290 ^ 0x1e0a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e4"));
        // If there is no intent, id_workspace stays null, and null is what gets passed on to the
        // export screen.
        if (getIntent() != null) {
            id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
            // There are two fallbacks: one when the extra is absent, and another when the extra is
            // present but getIdFromUri returns null.
            if (id_workspace == null)
                id_workspace = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 12, 1857);
            else {
                id_workspace = Utils.getIdFromUri(id_workspace);
                if (id_workspace == null)
                    id_workspace = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 12, 9, 3161);
            }
        }
        loadDataAnimation();
        findViewById(0x7f13a668 ^ 0x1017 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e1")).setOnClickListener(new View.OnClickListener() {
            private final short[] encodedExtraKey = {1258, 1271, 1275, 1277, 1262, 1264, 1275, 1254, 1250, 1258};

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ExportVideoActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity already in the task before the
                // export screen starts, so going back does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra(Common.ID_WORKSPACE, id_workspace);
                Intent current = getIntent();
                String extraKey = XorStringDecoder.decodeShorts(encodedExtraKey, 0, 10, 1199);
                // The integer extra is copied under the same decoded key, with 1500 used when the
                // launching intent does not carry it.
                i.putExtra(extraKey, current.getIntExtra(extraKey, 1500));
                startActivity(i);
                toFinish();
            }
        });
    }

    private void loadDataAnimation() {
        RecyclerView recyclerView = (RecyclerView) findViewById(0x7f091ad4 ^ 0x475
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06df"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        AnimationAdabters adabters = new AnimationAdabters(Utils.getByWidthScreen(this, 0.3f), iAnimationCallback, getData());
        recyclerView.setAdapter(adabters);
    }

    private List<Integer> getData() {
        ArrayList<Integer> data = new ArrayList<>();
        return data;
    }

    private AnimationAdabters.IAnimationCallback iAnimationCallback = new AnimationAdabters.IAnimationCallback() {
        @Override
        public void add(int position) {
        }
    };

}
