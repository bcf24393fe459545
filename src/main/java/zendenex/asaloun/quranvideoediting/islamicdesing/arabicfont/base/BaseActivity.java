/*
 * Shared base for activities: it asks for runtime permissions, tints the status and navigation
 * bars, and shows short messages. A request goes through requestPermission, which may first show a
 * rationale snackbar, and then through requestPermissionLauncher, whose callback passes a grant to
 * isPermissionGranted or shows a rationale or a toast on denial. onExit, finish(Uri, int, int) and
 * isPermissionGranted are empty so subclasses can override them. Every bar-colour method adds
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clears FLAG_TRANSLUCENT_STATUS, which the window needs
 * before its bar colours show.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Feadback;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class BaseActivity extends AppCompatActivity {

    public void onExit() {
    }

    public void finish(Uri uri, int width, int height) {
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations makes every finish, including toFinish, close the
        // activity without an exit transition.
        overridePendingTransition(0, 0);
    }

    public void toFinish() {
        finish();
    }

    /**
     * Three XOR-encoded strings read in slices by the launcher callback: indexes 0 to 40 with key
     * 1959, which are passed as a permission name; 41 to 100 with key 2035; and 101 to 169 with
     * key 1106.
     */
    private final static short[] encodedChars = {1990, 1993, 1987, 2005, 1992, 1998, 1987, 1929, 2007, 1986, 2005, 1994, 1998, 2004, 2004, 1998, 1992, 1993, 1929, 2032, 2037, 2030, 2035, 2018, 2040, 2018, 2047, 2035, 2018, 2037, 2025, 2022, 2027, 2040, 2036, 2035, 2024, 2037, 2022, 2016, 2018, 468, 439, 450, 479, 468, 466, 2003, 473, 434, 458, 441, 439, 2003, 468, 439, 470, 451, 437, 2003, 438, 452, 439, 443, 475, 2003, 468, 439, 443, 454, 443, 439, 2003, 470, 439, 442, 2003, 438, 458, 450, 453, 2003, 468, 439, 454, 443, 450, 2003, 439, 478, 434, 459, 2003, 468, 439, 473, 454, 438, 441, 438, 2013, 629, 534, 611, 531, 612, 1138, 625, 529, 633, 611, 1138, 535, 532, 1138, 535, 611, 635, 1138, 536, 638, 619, 534, 529, 1138, 632, 610, 533, 634, 1138, 534, 631, 619, 637, 629, 637, 629, 632, 1138, 629, 534, 632, 613, 634, 536, 528, 1138, 531, 536, 1138, 638, 533, 629, 608, 529, 1138, 538, 632, 531, 619, 536, 534, 1138, 629, 534, 631, 610, 532, 1138, 1139};

    /**
     * Returns the grant state found before any request is made. A grant given through the system
     * dialog arrives later through the launcher callback, so false does not mean denied.
     */
    public boolean requestPermission(final String strPermission, final Resources resources) {

        // From Android 13 (API 33) on, the method reports true without checking or asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;

        final boolean bPermission = ContextCompat.checkSelfPermission(BaseActivity.this,
                strPermission) == PackageManager.PERMISSION_GRANTED;

        if (!bPermission) {
            // The rationale applies only on API 23 and up. The indefinite snackbar stays until its
            // action is tapped, and the tap starts the same request as the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, strPermission)) {
                View view = findViewById(android.R.id.content);
                if (view != null) {
                    // Both string ids are XORs of constants with the result of a method call, so
                    // they are known only at run time.
                    com.google.android.material.snackbar.Snackbar.make(view, resources.getString(0x7f11fe60 ^ 0x22ff ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5")), com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
                            .setAction(resources.getString(0x7f0baf0b ^ 0x185b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e0")), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestPermissionLauncher.launch(strPermission);
                                }
                            }).show();
                }
            } else {
                requestPermissionLauncher.launch(strPermission);
            }
        }
        return bPermission;
    }

    /**
     * Request code that callers can pass as perCode below; onRequestPermissionsResult gets it back
     * with the result.
     */
    public final static int READ_WRITE_STORAGE_GALLERY = 50;

    /**
     * Older request path with no version check. The result goes to onRequestPermissionsResult
     * under perCode, not to requestPermissionLauncher.
     */
    public boolean requestPermission(final String strPermission, final int perCode) {
        final boolean bPermission = ContextCompat.checkSelfPermission(BaseActivity.this,
                strPermission) == PackageManager.PERMISSION_GRANTED;
        if (!bPermission) {
            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{strPermission}, perCode);
        }
        return bPermission;
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        isPermissionGranted(true, null);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, XorStringDecoder.decodeShorts(encodedChars, 0, 41, 1959))) {
                        View view = findViewById(android.R.id.content);
                        if (view != null) {
                            com.google.android.material.snackbar.Snackbar.make(view, XorStringDecoder.decodeShorts(encodedChars, 41, 60, 2035), com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
                                    .setAction(zendenex.asaloun.quranvideoediting.R.string.ok, new View.OnClickListener() {
                                        // Decoded with key 2939 on each tap into the permission
                                        // name that is requested again.
                                        private static final short[] encodedTexts = {2842, 2837, 2847, 2825, 2836, 2834, 2847, 2901, 2827, 2846, 2825, 2838, 2834, 2824, 2824, 2834, 2836, 2837, 2901, 2860, 2857, 2866, 2863, 2878, 2852, 2878, 2851, 2863, 2878, 2857, 2869, 2874, 2871, 2852, 2856, 2863, 2868, 2857, 2874, 2876, 2878};

                                        @Override
                                        public void onClick(View v) {
                                            requestPermissionLauncher.launch(XorStringDecoder.decodeShorts(encodedTexts, 0, 41, 2939));
                                        }
                                    }).show();
                        }
                    } else {
                        // Reached on a denial that needs no rationale, or below API 23.
                        // showSnackbar shows a long Toast.
                        showSnackbar(XorStringDecoder.decodeShorts(encodedChars, 101, 69, 1106));
                    }
                }
            });


    /**
     * Called only with (true, null), and only when the launcher reports a grant.
     */
    public void isPermissionGranted(boolean b, String s) {


    }


    /**
     * Paints both bars the fixed dark grey 0xff1f1f1f, and does nothing below API 21 or when there
     * is no window.
     */
    public void setStatusBarColor() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        final Window window = getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(0xff1f1f1f);
        window.setNavigationBarColor(0xff1f1f1f);
    }

    /**
     * Sets both bars to 0xff28282a. Unlike its siblings it has no API level check.
     */
    public void statusBarNavigStudioColor() {
        final Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0xff28282a);
            window.setNavigationBarColor(0xff28282a);
        }
    }

    /**
     * Gives both bars the same caller-supplied ARGB colour, with only a null-window check.
     */
    public void setStatusBarColor(int color) {
        final Window window = getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    /**
     * Lets the two bars differ, for example a coloured status bar over a black navigation bar.
     */
    public void setStatusBarColorAndNavigation(int colorStatus, int colorNavigation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        final Window window = getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(colorStatus);
        window.setNavigationBarColor(colorNavigation);
    }

    /**
     * Changes only the navigation bar; the status bar keeps its colour.
     */
    public void setNavigationBarColor(int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        final Window window = getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(color);
    }


    /**
     * The status bar takes the caller's colour, while the navigation bar is always 0xff282828.
     */
    public void setStatusBarColorStartWork(int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        final Window window = getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(0xff282828);
    }

    public void showToastFast(String string) {
        Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Falls back to a short Toast when the content view is not found.
     */
    public void showSnackbarFast(String string) {
        View view = findViewById(android.R.id.content);
        if (view != null)
            com.google.android.material.snackbar.Snackbar.make(view, string, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
        else
            Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a long Toast, not a snackbar.
     */
    public void showSnackbar(String string) {
        Toast.makeText(getApplicationContext(), string, Toast.LENGTH_LONG).show();
    }

    /**
     * The long snackbar's action passes the given context to Feadback.feedback. Without a content
     * view, a plain long Toast shows the message with no action.
     */
    public void showSnackbarInstagram(String string, Context context, Resources resources) {
        View view = findViewById(android.R.id.content);
        if (view != null)
            com.google.android.material.snackbar.Snackbar.make(view, string, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
                    .setAction(resources.getString(0x7f0bbe08 ^ 0x15c8 ^ 0xc09 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e5")), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Feadback.feedback(context);
                        }
                    }).show();
        else {
            Toast.makeText(getApplicationContext(), string, Toast.LENGTH_LONG).show();
        }
    }
}
