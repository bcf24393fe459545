/*
 * Static helpers that build modal yes/no confirmation dialogs, plus one helper that sizes a list
 * of dimension items. Every dialog follows the same path: inflate a layout, put it in a titleless
 * Dialog with a transparent window background, apply the app typeface and texts from the given
 * Resources, then show it. On "yes", each dialog runs its own action on the calling activity
 * (finish, exit, reset or delete). On "no", it only dismisses. The dialog and its view are held in
 * one-element arrays so the anonymous click listeners can set them to null after dismissing.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.GetMediaActivity;
import zendenex.asaloun.quranvideoediting.StudioActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.TachkilBrushColorAct;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemDimension;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class MDialog {

    /**
     * Returns one size pair per ItemDimension, in input order, so an empty input gives an empty
     * list.
     */
    public static List<Pair<Integer,Integer>> getListDimension(Activity activity, List<ItemDimension> itemDimensionList) {
        // Every item is sized against this one limit, worked out from the screen width with the
        // factor 0.27f.
        int maxWidth = Utils.getByWidthScreen(activity,0.27f);
        List<Pair<Integer,Integer>> list = new ArrayList<>();
        for (ItemDimension i : itemDimensionList){
            // Utils.getDimension turns each item's resize type into a pair, using the shared
            // maxWidth as its bound.
            list.add(Utils.getDimension(i.getResizeType(),maxWidth));
        }
        return list;
    }

    /**
     * Asks the user to confirm leaving the studio. On yes, it resets shared counters and the saved
     * temporary image, then hands control back to the activity.
     */
    public static void exit(final StudioActivity activity) {
        // A one-element array keeps the reference effectively final, so the listeners below can
        // still replace its contents with null.
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        // -1 and -2 are the Android layout constants MATCH_PARENT and WRAP_CONTENT, so this dialog
        // fills the width and wraps its height.
        dialog[0].getWindow().setLayout(-1, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f168457 ^ 0x147e ^ 0x260f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e1"), null);
        dialog[0].setContentView(mView[0]);
        // Fills the title and message texts shared by both exit dialogs. This must come after
        // setContentView, because it looks the views up inside mView.
        updatesViewExit(activity.mResources,mView[0]);
        // This overload reads strings and the font through the activity's own mResources field,
        // not through a separate Resources argument.
        Typeface typeface = Common.getFontApp(activity, activity.mResources);
        AppCompatButton btn_yes = (AppCompatButton) mView[0].findViewById(0x7f091e5d ^ 0xbe1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e3"));
        btn_yes.setTypeface(typeface);
        AppCompatButton btn_no = (AppCompatButton) mView[0].findViewById(0x7f091f89 ^ 0xdb ^ 0x764 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e4"));
        btn_no.setTypeface(typeface);
        btn_no.setText(activity.mResources.getString(0x7f0bb266 ^ 0x874 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e7")));
        btn_yes.setText(activity.mResources.getString(0x7f115d31 ^ 0x315 ^ 0x2542 ^ 0x1093 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e5")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both global counters in Common are set back to zero, so the next session starts
                // from a fresh count.
                Common.timeWork = 0;
                Common.countEntity = 0;
                // Passing null clears the stored temporary image URI.
                LocalPersistence.saveTempUriImg(activity, null);
                mView[0] = null;
                // The dialog is dismissed before the activity callbacks run, so it is no longer
                // showing while they clean up and finish.
                dialog[0].dismiss();
                activity.clearTemplate();
                activity.clearCache();
                activity.onFinish();
                // The reference is cleared only after every callback has run, because the dismiss
                // call above still needs it.
                dialog[0] = null;
            }
        });
        // "No" only closes the dialog; no state is changed.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        dialog[0].show();
    }

    /**
     * Works like the studio exit dialog, but on yes it calls only activity.onExit(), and the
     * caller supplies the Resources.
     */
    public static void exit(final BaseActivity activity, final Resources resources) {
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the studio version, this dialog wraps its content in both directions.
        dialog[0].getWindow().setLayout(-2, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f0ccd25 ^ 0x2a7 ^ 0x1302 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6"), null);
        dialog[0].setContentView(mView[0]);
        // Uses the same title and message helper as the studio exit dialog, this time with the
        // caller's Resources.
        updatesViewExit(resources,mView[0]);
        Typeface typeface = Common.getFontApp(activity, resources);
        AppCompatButton btn_yes = (AppCompatButton) mView[0].findViewById(0x7f097323 ^ 0x1c4f ^ 0x12f4 ^ 0x1c07 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06df"));
        btn_yes.setTypeface(typeface);
        AppCompatButton btn_no = (AppCompatButton) mView[0].findViewById(0x7f1388f6 ^ 0x261d ^ 0xbf2 ^ 0x17cb ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e2"));
        btn_no.setTypeface(typeface);
        btn_yes.setText(resources.getString(0x7f1164ac ^ 0x1499 ^ 0x17ba ^ 0xd13 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e1")));
        btn_no.setText(resources.getString(0x7f115382 ^ 0x2007 ^ 0x1ad9 ^ 0x127d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e6")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                // onExit runs after dismiss, so the dialog is already closed when the activity
                // acts.
                activity.onExit();
                dialog[0] = null;
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        dialog[0].show();
    }

    /**
     * Confirmation before resetting the brush-color screen. The title and message are set inline
     * here, not through a shared helper.
     */
    public static void recet(final TachkilBrushColorAct activity, final Resources resources) {
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog[0].getWindow().setLayout(-2, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f16bbf8 ^ 0x1367 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e1"), null);
        dialog[0].setContentView(mView[0]);
        // One typeface is loaded once and applied to both buttons.
        Typeface typeface = Common.getFontApp(activity, resources);
        ((TextView) mView[0].findViewById(0x7f136250 ^ 0x1015 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e1"))).setText(resources.getString(0x7f0bbd35 ^ 0x198b ^ 0x67f ^ 0x1997 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e1")));
        ((TextView) mView[0].findViewById(0x7f13bc3d ^ 0x1c6d ^ 0x806 ^ 0x7fd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5\u06e8"))).setText(resources.getString(0x7f11773e ^ 0x1285 ^ 0x16db ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e7")));
        AppCompatButton btn_no = (AppCompatButton) mView[0].findViewById(0x7f092db2 ^ 0x250a ^ 0x1d24 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e2"));
        btn_no.setTypeface(typeface);
        AppCompatButton btn_yes = (AppCompatButton) mView[0].findViewById(0x7f090618 ^ 0x18ef ^ 0x1578 ^ 0xd9c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3"));
        btn_yes.setTypeface(typeface);
        btn_yes.setText(resources.getString(0x7f111684 ^ 0x8ed ^ 0x12ce ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e2")));
        btn_no.setText(resources.getString(0x7f112c18 ^ 0x229d ^ 0x303 ^ 0x497 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e6")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                // The activity's reset runs only on yes, after the dialog is dismissed.
                activity.onReset();
                dialog[0] = null;
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        dialog[0].show();
    }

    /**
     * Sets the two texts that both exit dialogs share. The view passed in must already contain the
     * exit layout, or the lookups find nothing to cast.
     */
    private static void updatesViewExit(final Resources resources,View mView) {
        ((TextView) mView.findViewById(0x7f09332d ^ 0x25e9 ^ 0x1725 ^ 0x14ae ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e5"))).setText(resources.getString(0x7f0bca2d ^ 0x16dc ^ 0x1501 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e2")));
        ((TextView) mView.findViewById(0x7f13b4b0 ^ 0x188b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e5"))).setText(resources.getString(0x7f0b98a7 ^ 0x2544 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e6")));
    }

    /**
     * Confirms deletion of one item. On yes, when uri is not null, the file at its path is
     * removed immediately. The adapters are then updated at pos with template and thumbnail.
     */
    public static void deleteVideo(final Resources resources, final GetMediaActivity activity, final Uri uri, final String template, final int pos,final Uri thumbnail) {
        // Same dialog setup as the other confirmations, at full width and wrapped height.
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog[0].getWindow().setLayout(-1, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f0ce201 ^ 0x2520 ^ 0x1c43 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6"), null);
        dialog[0].setContentView(mView[0]);
        // Views are looked up through the dialog rather than mView. This works because
        // setContentView has already attached the inflated layout.
        AppCompatButton btn_yes = (AppCompatButton) dialog[0].findViewById(0x7f0932c9 ^ 0x231e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e2"));
        AppCompatButton btn_no = (AppCompatButton) dialog[0].findViewById(0x7f13b214 ^ 0x156d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e3"));
        Typeface typeface = Common.getFontApp(activity, resources);
        btn_yes.setTypeface(typeface);
        btn_no.setTypeface(typeface);
        btn_yes.setText(resources.getString(0x7f0bdc7e ^ 0x1925 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e0")));
        btn_no.setText(resources.getString(0x7f1162ee ^ 0x6d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e4")));
        ((TextView) dialog[0].findViewById(0x7f13b26e ^ 0x1cbb ^ 0x18f2 ^ 0x1b70 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e3"))).setText(resources.getString(0x7f0be750 ^ 0x23aa ^ 0x12ff ^ 0x1e94 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e7")));
        ((TextView) dialog[0].findViewById(0x7f0930ae ^ 0x25ef ^ 0x1505 ^ 0xd3d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06e1"))).setText(resources.getString(0x7f0bbd29 ^ 0x116b ^ 0x29c ^ 0x18dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e5")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When uri is null, no file is touched, but the adapters are still updated at
                    // pos.
                    if (uri != null) {
                        File file = new File(uri.getPath());
                        FileUtils.forceDelete(file);
                    }
                } catch (IOException e) {
                    // A failed deletion is only printed. The list update below still happens.
                    e.printStackTrace();
                }
                mView[0] = null;
                // The adapter update comes before dismiss and runs whether or not the file
                // deletion succeeded.
                activity.updateAdabters(pos,template,thumbnail);
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        dialog[0].show();
    }

    /**
     * Confirms deleting a whole group of media. On yes, the work is left entirely to
     * activity.deleteGroup().
     */
    public static void deleteVideos(final Resources resources, final GetMediaActivity activity) {
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog[0].getWindow().setLayout(-2, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f161a74 ^ 0x41f ^ 0x73e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0"), null);
        dialog[0].setContentView(mView[0]);
        // These lookups go through the dialog, which holds the layout set just above.
        AppCompatButton btn_yes = (AppCompatButton) dialog[0].findViewById(0x7f090cda ^ 0x1a2b ^ 0x17d9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e2"));
        AppCompatButton btn_no = (AppCompatButton) dialog[0].findViewById(0x7f1378fb ^ 0x177f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e3"));
        Typeface typeface = Common.getFontApp(activity, resources);
        btn_yes.setTypeface(typeface);
        btn_no.setTypeface(typeface);
        btn_yes.setText(resources.getString(0x7f11160a ^ 0x50e ^ 0x27c ^ 0x154c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e0")));
        btn_no.setText(resources.getString(0x7f117d25 ^ 0x1807 ^ 0xf6d ^ 0x106d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e4")));
        ((TextView) dialog[0].findViewById(0x7f0940fd ^ 0x22b7 ^ 0x17d9 ^ 0x1da1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e8"))).setText(resources.getString(0x7f0b6a3d ^ 0x11bb ^ 0x15dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5")));
        ((TextView) dialog[0].findViewById(0x7f0914df ^ 0xa63 ^ 0x56c ^ 0x14df ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e6"))).setText(resources.getString(0x7f0baeae ^ 0x10cd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e8")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                // deleteGroup runs before dismiss, while the dialog is still on screen.
                activity.deleteGroup();
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        dialog[0].show();
    }

    /**
     * Fills the title and message of the font-deletion dialog. Only deleteFont calls it, after its
     * layout is set.
     */
    private static void updatesViewDelete(View mView, Resources resources) {
        ((TextView) mView.findViewById(0x7f13d285 ^ 0x193b ^ 0xd2a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e2"))).setText(resources.getString(0x7f114073 ^ 0x2153 ^ 0x1e62 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06df")));
        ((TextView) mView.findViewById(0x7f130309 ^ 0x1ee9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8"))).setText(resources.getString(0x7f0bd2c7 ^ 0x1a78 ^ 0x13d9 ^ 0x1a2a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e0")));
    }

    /**
     * Confirms removing the font at path. On yes, the file is removed through the media store, and
     * the item at pos is then dropped from the activity's list.
     */
    public static void deleteFont(final Resources resources, final StudioActivity activity, final String path, final int pos) {
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog[0].getWindow().setLayout(-1, -2);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View[] mView = new View[1];
        mView[0] = LayoutInflater.from(activity).inflate(0x7f0c1074 ^ 0x1dd9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e6"), null);
        dialog[0].setContentView(mView[0]);
        // Must run after setContentView, since the helper searches mView for its text views.
        updatesViewDelete(mView[0],resources);
        Typeface typeface = Common.getFontApp(activity, resources);
        AppCompatButton btn_yes = (AppCompatButton) mView[0].findViewById(0x7f090d18 ^ 0x10db ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06df"));
        AppCompatButton btn_no = (AppCompatButton) mView[0].findViewById(0x7f13d210 ^ 0x17dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e1"));
        btn_yes.setTypeface(typeface);
        btn_no.setTypeface(typeface);
        btn_yes.setText(resources.getString(0x7f0bcc5d ^ 0xd6f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e7")));
        btn_no.setText(resources.getString(0x7f0befba ^ 0x24f7 ^ 0xb80 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e2")));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleting file from media store
                BitmapUtils.deleteFileFromMediaStore(activity.getContentResolver(), new File(path));
                // The list is updated right after the media-store call, without checking its
                // result.
                activity.updateFontDelete(pos);
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        // show() is called last, after all texts and listeners are in place.
        dialog[0].show();
    }

}
