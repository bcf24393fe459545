/*
 * Fragment whose whole view is one layout, with its resource ID worked out at run time by XOR-ing
 * constants with a value returned by u6e5u6e0u6e5._۟ۡۤ۟۠.
 */
package zendenex.asaloun.quranvideoediting.fragment.transition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public class AnimInOutFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Passing false for attachToRoot leaves the fragment manager to add the returned view to
        // the container.
        return inflater.inflate(0x7f16c799 ^ 0x19ad ^ 0x1951 ^ 0xe86 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e0"),
                container, false);
    }


}
