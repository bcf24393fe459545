/*
 * Lets the user crop, rotate and flip an image given by URI, then sends the result on according to
 * an integer mode taken from the launching intent. onCreate picks the source URI and mode along
 * one of three intent paths, loads the image into the CropImageView asynchronously and wires the
 * buttons and the aspect-ratio list. The done button either writes rotation, flips and a
 * fractional crop rectangle back into a persisted ItemTemplate layer (mode 24), or crops a bitmap,
 * capped when both sides exceed 3000, and hands it on. It hands the bitmap on directly, through
 * the finish(Uri,int,int) override, or through UtilsSave. finish edits the workspace template
 * stored by LocalPersistence for the mode and opens StudioActivity, or returns the URI as an
 * activity result. The isRotate, lastW and lastH fields are shared by the listeners so the size
 * label always shows the rotated orientation.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.StudioActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AspectCropAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropImageView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.AdjustImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ImageData;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemAspect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Mrect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsSave;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Image;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class CropActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult by both start overloads, so the calling
     * activity receives the crop result under this value.
     */
    public static final int REQUEST_CROP = 5;
    // Encoded text data, read through the decoder helpers by offset and length
    private static final short[] encodedStrings = {1277, 1270, 1277, 1307, 1301, 1306, 2155, 2156, 2144, 2147, 866, 865, 874,
            877, 3140, 3148, 3141, 1497, 1488, 1499, 1820, 1809, 1496, 1506, 1535, 1523, 1506, 1525, 1513, 1510, 1515,
            2624, 2635, 2626, 2637, 2628, 2630, 2684, 2625, 2628, 3289, 3294, 3284, 3285, 3272, 2103, 2099, 2105, 2376,
            2398, 2393, 2393, 2382, 2373, 2399, 2420, 2396, 2372, 2393, 2368, 969, 2263, 829, 816, 2369, 2412, 2405,
            2416, 3066, 3061, 3071, 3049, 3060, 3058, 3071, 2997, 3058, 3061, 3055, 3070, 3061, 3055, 2997, 3066, 3064,
            3055, 3058, 3060, 3061, 2997, 3016, 3038, 3029, 3039, 1447, 1448, 1442, 1460, 1449, 1455, 1442, 1512, 1455,
            1448, 1458, 1443, 1448, 1458, 1512, 1443, 1470, 1458, 1460, 1447, 1512, 1429, 1426, 1428, 1411, 1415, 1419,
            2438, 2436, 2451, 1785, 1789, 1785, 1777, 1728, 1773, 1764, 1777, 1476, 1481, 2347, 2348, 2342, 2343, 2362};
    /**
     * Created in onCreate and set to null in onDestroy after its image is cleared, so any callback
     * that runs after destruction finds it null.
     */
    public CropImageView cropImageView;
    public FrameLayout layoutProgress;
    /**
     * MIME type of the source, taken from an extra or derived from a shared URI; it is only passed
     * to UtilsSave when the bitmap is saved in the default mode.
     */
    String mimeType;
    public Uri current_uri;
    /**
     * Mode that selects the branch in the done handler, the close handler and finish; the
     * background and share paths force 97, and the explicit path reads it from an extra that
     * defaults to 0.
     */
    private  int id;
    private AspectCropAdabters dimensionAdabters;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stops a second tap on done from starting another crop; it is reset to false only when finish
     * receives a null URI.
     */
    private boolean isClicked;
    private RecyclerView recyclerView;
    private TextView status_dimension;
    private UtilsSave utilsSave;
    /**
     * Flipped by both rotate buttons, so it is true after an odd number of quarter turns; when
     * true, the labels swap the crop width and height to show the rotated size.
     */
    private boolean isRotate;
    /**
     * Last size written to the dimension label, in display orientation; the overlay listener
     * compares against them to skip relabeling.
     */
    private int lastW, lastH;
    /**
     * Set when the launching intent carries the background string extra; it sends done and close
     * into their own early-return branches.
     */
    private boolean isGetBg;
    /**
     * Loaded only in mode 24, together with image, from the template stored under the workspace
     * id.
     */
    private ItemTemplate mItemTemplate;
    private Image image;
    private Rect tmCrop;


    /**
     * Launches without a data URI and without requesting a result, so onCreate takes the
     * explicit-extras path with a null URI and id 0.
     */
    public static void cropMask(Activity activity) {
        Intent intent = new Intent(activity, CropActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Grants read access to the URI so this activity can open content it does not own; with no
     * layer extra, the mode comes from the id extra and defaults to 0.
     */
    public static void start(Activity activity, Uri fileUri) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(fileUri);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Same launch as the two-argument overload, plus the layer index stored under a key built from
     * encodedStrings.
     */
    public static void start(Activity activity, Uri fileUri, int id_layer) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.setData(fileUri);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings, 20, 2, 1909), id_layer);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Only on API 29 and above, pads the root layout by the system gesture insets so that controls
     * near the edges stay clear of gesture areas.
     */
    private void setInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FrameLayout root = findViewById(0x7f090b51 ^ 0x6fc ^ 0x19a2 ^ 0x1716
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e1"));
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
                Insets gestureInsets = windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemGestures());
                root.setPadding(gestureInsets.left, gestureInsets.top, gestureInsets.right,
                        gestureInsets.bottom);

                // Returning CONSUMED stops the insets from being dispatched to children, so they
                // are not applied a second time below the padded root.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

   private String act_sender;
    int cliked=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f16cbaf ^ 0x11b3 ^ 0x1ff5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e6"));
        // When the screen is off, onCreate returns right after setContentView, leaving no
        // listeners wired and no image loaded.
        if(!Utils.isScreenOn(getApplicationContext())) return;
        setStatusBarColor();
        // The callback registered here is enabled and has an empty body, so the system back
        // gesture is swallowed and the screen closes only through its own buttons.
        getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);

        layoutProgress=findViewById(0x7f0910eb ^ 0x1c6a ^ 0x1779
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e4"));
        // The three paths are checked in order: the background extra wins over a share action, and
        // anything else is read as explicit extras.
        if (getIntent() != null){
            String action = getIntent().getAction();
            String type = getIntent().getType();
            // The presence of this string extra marks background mode; the image comes from the
            // intent data and the mode is fixed to 97.
            if (getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedStrings,64,4,2325))!=null){
                isGetBg=true;
                current_uri=getIntent().getData();
                id=97;
            }
            else if (XorStringDecoder.decodeShorts(encodedStrings,68,26,2971).equals(action) && type != null)
            {
                current_uri=getIntent().getParcelableExtra(XorStringDecoder.decodeShorts(encodedStrings,94,27,1478));
                id=97;
                act_sender=getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedStrings,121,3,2535));
                mimeType= Utils.getMimeType(current_uri,getApplicationContext());
            } else {
                mimeType = getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedStrings,124,8,1684));
                current_uri=getIntent().getData();
                id = getIntent().getIntExtra(XorStringDecoder.decodeShorts(encodedStrings,132,2,1453),0);
            }


                // Workspace key for LocalPersistence; the listeners below capture it, so the done
                // and close handlers use the value read here.
                final String id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                cropImageView = findViewById(0x7f13123f ^ 0x9a9 ^ 0x213 ^ 0x6c8
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df"));
                // The view's own spinner is turned off because layoutProgress covers the screen
                // until the image has loaded.
                cropImageView.setShowProgressBar(false);




                // Loading is asynchronous; the crop rectangle and label are set later, in the
                // completion listener registered below, once the image size is known.
                cropImageView.setImageUriAsync(current_uri);
                // Mode 24 edits an existing template layer: the layer index must be below the item
                // count, and the item at that index is cast to Image.
                if (id==24){
                    mItemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(),id_workspace);
                    int id_layer = getIntent().getIntExtra(XorStringDecoder.decodeShorts(encodedStrings,134,5,2370),0);
                    if(mItemTemplate != null && id_layer<mItemTemplate.getItemList().size() && mItemTemplate.getItemList().size()>0) {
                        image = (Image) mItemTemplate.getItemList().get(id_layer);

                    }
                }
                // Must run after cropImageView is assigned, because initRecyclerView calls
                // setFixedAspectRatio on it.
                initRecyclerView();

                status_dimension=findViewById(0x7f09cc9e ^ 0x1315 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0"));
                // Runs once the image has loaded: it restores a saved crop or selects the whole
                // image, sets the label and hides the progress overlay; on an exception the
                // overlay stays visible.
                cropImageView.setOnSetImageUriCompleteListener((new CropImageView.OnSetImageUriCompleteListener() {
                    private final short[] completeEncodedStrings = {1925};

                    @Override
                    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
                        try {

                            Rect fRect =cropImageView.getWholeImageRect();
                            if(fRect!=null){
                                // A saved crop is kept as fractions of the image size (see the
                                // done handler), so it is scaled back to pixels with the width and
                                // height of the whole image.
                                if(image!=null && image.getLayer().getCropRect()!=null){
                                    cropImageView.setCropRect(new android.graphics.Rect((int)(image.getLayer().getCropRect().getX(fRect.width())), (int)(image.getLayer().getCropRect().getY(fRect.height())), (int)(image.getLayer().getCropRect().getR(fRect.width())), (int)(image.getLayer().getCropRect().getB(fRect.height()))));
                                }else cropImageView.setCropRect(new Rect(0,0,fRect.width(),fRect.height()));
                                // Records the size in display orientation, so a later overlay move
                                // with the same rectangle does not rewrite the label.
                                if(isRotate){
                                    lastW = fRect.height();
                                    lastH = fRect.width();
                                }
                                else{
                                    lastW = fRect.width();
                                    lastH = fRect.height();
                                }
                                String text = fRect.width() +
                                        XorStringDecoder.decodeShorts(completeEncodedStrings,0,1,2045) + fRect.height();
                                status_dimension.setText(text);
                                layoutProgress.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }));
                // Fires as the crop overlay is dragged; the update is posted to the label's queue
                // so the text is always set on the UI thread.
                cropImageView.setOnSetCropOverlayMovedListener(new CropImageView.OnSetCropOverlayMovedListener() {
                    @Override
                    public void onCropOverlayMoved(Rect rect) {
                        status_dimension.post(new Runnable() {
                            private final short[] overlayEncodedStrings = {3295};

                            @Override
                            public void run() {
                                if (rect==null) return;
                                // The label is rewritten only when the rectangle size differs from
                                // the last recorded width or height.
                                if(lastH!=rect.height() || lastW!=rect.width()){
                                    if(isRotate){
                                        lastW = rect.height();
                                        lastH = rect.width();
                                    }
                                    else{
                                        lastW = rect.width();
                                        lastH = rect.height();
                                    }

                                    String text = lastW +
                                            XorStringDecoder.decodeShorts(overlayEncodedStrings,0,1,3239) + lastH;
                                    status_dimension.setText(text);
                                }
                            }
                        });
                    }
                });


                // Done button; isClicked ignores repeat taps while a crop is under way, and the
                // progress overlay is shown at once.
                findViewById(0x7f13a36f ^ 0x22d3 ^ 0x268a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e4")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!isClicked){
                            isClicked = true;
                            layoutProgress.setVisibility(View.VISIBLE);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // The worker thread only posts this runnable back, so
                                    // cropping, file saving and navigation all run on the UI
                                    // thread.
                                    runOnUiThread(new Runnable() {
                                        private final short[] doneEncodedStrings = {1978, 1974, 1956, 1980, 2041, 1959, 1977,
                                                1968, 2411, 2422, 2426, 2428, 2415, 2417, 2407, 2410, 2417, 2426, 2411,
                                                2403, 2430, 2402, 2415, 2426, 2411, 728, 732, 728, 720, 737, 716, 709,
                                                720, 2491, 2495, 2483, 2485, 2487, 2527, 791, 898, 902, 908, 3126, 3131};

                                        @Override
                                        public void run() {

                                            // Mode 24 saves no bitmap: it stores rotation, flips
                                            // and the crop on the layer, persists the template,
                                            // reopens the studio and closes.
                                            if (id==24){
                                                if (image!=null && mItemTemplate!=null) {
                                                    image.getLayer().setRotationInDegrees(cropImageView.getRotatedDegrees());
                                                    image.getLayer().setFlipHorizontal(cropImageView.isFlippedHorizontally());
                                                    image.getLayer().setFlipVertical(cropImageView.isFlippedVertically());

                                                    // An existing Mrect is updated in place from the
                                                    // pixel rectangle and image size; otherwise a new
                                                    // one is built from fractions.
                                                    if(image.getLayer().getCropRect()!=null) {


                                                        Rect fWhole = cropImageView.getWholeImageRect();

                                                        image.getLayer().getCropRect().set(cropImageView.getCropRect(), fWhole.width(), fWhole.height());
                                                    }else{

                                                        Rect fRect = cropImageView.getWholeImageRect();
                                                        // Example: a 2000x1000 image cropped to left 500,
                                                        // top 250, right 1500, bottom 750 gives wFactor
                                                        // 0.0005 and hFactor 0.001, stored as left 0.25, top
                                                        // 0.25, width 0.5, height 0.5.
                                                        final float wFactor = 1.0f / fRect.width();
                                                        final float hFactor = 1.0f / fRect.height();
                                                        image.getLayer().setCropRect(new Mrect(cropImageView.getCropRect().left*wFactor,cropImageView.getCropRect().top*hFactor,cropImageView.getCropRect().width()*wFactor,cropImageView.getCropRect().height()*hFactor));
                                                    }

                                                    writeTemplate(mItemTemplate, id_workspace);
                                                }
                                                Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
                                                intent.putExtra(Common.ID_WORKSPACE, id_workspace);
                                                startActivity(intent);
                                                toFinish();
                                                return;
                                            }



                                            // File name passed to Utils.saveMaskBitmap by both the
                                            // background branch and the mode 95 branch.
                                            String maskName = XorStringDecoder.decodeShorts(doneEncodedStrings,0,8,2007);
                                            // Background mode crops the image, removes a stored
                                            // template under a fixed key, and starts the studio as
                                            // a fresh task with the size, an ImageData and the
                                            // mode; the return skips the mode branches below.
                                            if(isGetBg){
                                                Rect fRect =cropImageView.getCropRect();
                                                int wR=fRect.width();
                                                int hR=fRect.height();
                                                int maxSizeS=3000;
                                                Bitmap bitmap;
                                                // The image is downscaled only when both sides
                                                // exceed 3000: 4000x3500 goes through
                                                // BitmapUtils.getResizeDimension with 3000, while
                                                // 4000x2000 is cropped at full size because its
                                                // height is within the limit.
                                                if(wR>maxSizeS && hR>maxSizeS ){
                                                    Point fP=BitmapUtils.getResizeDimension(wR,hR,(float)maxSizeS);
                                                    bitmap=cropImageView.getCroppedImage(fP.x,fP.y);
                                                }
                                                else
                                                    bitmap=cropImageView.getCroppedImage();
                                                Intent intentS=new Intent(CropActivity.this,StudioActivity.class);
                                                LocalPersistence.removeTemplate(getApplicationContext(), XorStringDecoder.decodeShorts(doneEncodedStrings,8,17,2350));
                                                intentS.putExtra(XorStringDecoder.decodeShorts(doneEncodedStrings,25,8,693), XorStringDecoder.decodeShorts(doneEncodedStrings,33,5,2514));
                                                intentS.putExtra(XorStringDecoder.decodeShorts(doneEncodedStrings,38,1,2472),bitmap.getWidth());
                                                intentS.putExtra(XorStringDecoder.decodeShorts(doneEncodedStrings,39,1,895),bitmap.getHeight());
                                                // The saved file's URI string, together with the
                                                // bitmap size, travels to the studio inside
                                                // ImageData.
                                                ImageData imageData=new ImageData(bitmap.getWidth(),bitmap.getHeight(), Utils.saveMaskBitmap(getApplicationContext(),bitmap,maskName).toString());
                                                intentS.putExtra(XorStringDecoder.decodeShorts(doneEncodedStrings,40,3,1003), imageData);
                                                int id_type=id;
                                                intentS.putExtra(XorStringDecoder.decodeShorts(doneEncodedStrings,43,2,3167)   ,id_type);
                                                // NEW_TASK with CLEAR_TASK replaces the existing
                                                // task, so this activity and the screens below it
                                                // are removed.
                                                intentS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intentS);
                                                return;

                                            }
                                            // Mode 95 saves the bitmap here and calls finish
                                            // itself, which updates the template background.
                                            if(id==95){
                                                Rect fRect =cropImageView.getCropRect();
                                                int wR=fRect.width();
                                                int hR=fRect.height();
                                                int maxSizeS=3000;
                                                Bitmap bitmap;
                                                if(wR>maxSizeS && hR>maxSizeS ){
                                                    Point fP=BitmapUtils.getResizeDimension(wR,hR,(float)maxSizeS);
                                                    bitmap=cropImageView.getCroppedImage(fP.x,fP.y);
                                                }
                                                else
                                                    bitmap=cropImageView.getCroppedImage();
                                                finish(Utils.saveMaskBitmap(getApplicationContext(),bitmap,maskName),bitmap.getWidth(),bitmap.getHeight());

                                            }else {
                                                Rect fRect =cropImageView.getCropRect();
                                                int wR=fRect.width();
                                                int hR=fRect.height();
                                                int maxSizeS=3000;
                                                Bitmap bitmap;
                                                if(wR>maxSizeS && hR>maxSizeS ){
                                                    Point fP=BitmapUtils.getResizeDimension(wR,hR,(float)maxSizeS);
                                                    bitmap=cropImageView.getCroppedImage(fP.x,fP.y);
                                                }
                                                else
                                                    bitmap=cropImageView.getCroppedImage();
                                                utilsSave = new UtilsSave(CropActivity.this,bitmap,mimeType);
                                                utilsSave.execute();
                                            }
                                        }
                                    });
                                }
                            }).start();

                        }
                    }
                });

                // Flip state is kept by the view and read in the done handler only in mode 24; in
                // the other modes it is part of the cropped bitmap.
                findViewById(0x7f0960dc ^ 0x1707 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e6")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e0")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cropImageView.flipImageHorizontally();
                    }
                });

                findViewById(0x7f13bf29 ^ 0x1980 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e4")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cropImageView.flipImageVertically();

                    }
                });

                // Rotates left by a quarter turn and toggles isRotate, so the labels keep showing
                // the displayed orientation.
                findViewById(0x7f09002f ^ 0x185d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e5")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e2")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isRotate=!isRotate;
                        cropImageView.rotateImage(-90);
                    }
                });

                // Rotates right by a quarter turn; it toggles isRotate the same way, so a left
                // turn followed by a right turn leaves it false.
                findViewById(0x7f092e2f ^ 0x147b ^ 0xce5 ^ 0x266c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e1")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e1")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isRotate=!isRotate;
                        cropImageView.rotateImage(90);
                    }
                });


                // Close button: background mode just closes; the workspace modes reopen the studio
                // for that workspace; any other mode returns RESULT_OK with null data, which tells
                // the caller that no crop was made.
                findViewById(0x7f09690f ^ 0x48c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e5")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e5")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(isGetBg){
                            toFinish();
                            return;
                        }
                        if(id==95 || id== 98 || id== 70 || id==96 || id==24) {
                            Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
                            intent.putExtra(Common.ID_WORKSPACE, id_workspace);
                            startActivity(intent);
                        }
                        else {
                            Intent result= new Intent();
                            result.setData(null);
                            setResult(RESULT_OK,result);
                        }
                        toFinish();
                    }
                });


        }else{
            // With no intent, nothing is wired; cliked is set to 3 and the back callback is run.
            cliked=3;
            if (onBackPressedCallback!=null) onBackPressedCallback.handleOnBackPressed();
        }



    }



    /**
     * Enabled from the start with an empty body, so back presses are intercepted for the whole
     * lifetime of the screen; onDestroy sets it to null.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

        }
    };


    /**
     * Builds the horizontal aspect-ratio strip; each item is sized at 7% of the screen width in
     * landscape and 10% in portrait, and cropping starts with a free ratio.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(0x7f09087f ^ 0x1242 ^ 0x58a ^ 0x1cb5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e8"));
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        int size;
        if (Utils.isLandscape(getApplicationContext())) size = Utils.getByWidthScreen(this, 0.07f);
        else size = Utils.getByWidthScreen(this, 0.1f);
        dimensionAdabters = new AspectCropAdabters(0, size, get(), iDimensionCallback);
        recyclerView.setAdapter(dimensionAdabters);
        cropImageView.setFixedAspectRatio(false);
    }

    /**
     * Position 0 is the free entry from get() and unlocks the ratio; any other position locks the
     * crop to x:y, for example 16:9 for the fourth entry.
     */
    private AspectCropAdabters.IAspectCallback iDimensionCallback = new AspectCropAdabters.IAspectCallback() {
        private final short[] callbackEncodedStrings = {698};

        @Override
        public void onChangeAspect(int position, int x, int y) {

            if (position == 0) {
                cropImageView.setFixedAspectRatio(false);
                cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
            } else {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropImageView.setAspectRatio(x, y);
            }

            //Text status show resolution
            Rect fRect =cropImageView.getCropRect();
            String text;
            int w,h;
            // Uses the same width and height swap as the overlay listener, so the label agrees
            // with the rotated view.
            if(isRotate){
                w=fRect.height();
                h=fRect.width();
            }
            else{
                w=fRect.width();
                h=fRect.height();
            }
            text = w + XorStringDecoder.decodeShorts(callbackEncodedStrings,0,1,706) + h;
            status_dimension.setText(text);


        }
    };


    /**
     * Order matters: the callback treats index 0 as free-form, so the FREE entry must stay first;
     * the ratios that follow are 1:1, 4:5, 16:9, 9:16, 2:3 and 3:1, with labels taken from
     * encodedStrings.
     */
    private List<ItemAspect> get() {
        List<ItemAspect> dimensionList = new ArrayList<>();
        dimensionList.add(new ItemAspect("", ResizeType.FREE, 1, 1));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,0,3,1228), ResizeType.SQUARE, 1, 1));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,3,3,1327), ResizeType.SOCIAL_PORTRAIT, 4, 5));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,6,4,2138), ResizeType.YOUTUBE_THUMBNAIL, 16, 9));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,10,4,859), ResizeType.SOCIAL_STORY, 9, 16));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,14,3,3190), ResizeType.PINTEREST, 2, 3));
        dimensionList.add(new ItemAspect(XorStringDecoder.decodeShorts(encodedStrings,17,3,1514), ResizeType.TWITTER_HEADER, 3, 1));
        return dimensionList;
    }

    /**
     * Releases the loaded image and the list resources before the base teardown, and sets the back
     * callback to null.
     */
    @Override
    protected void onDestroy() {
        onBackPressedCallback=null;
        if(cropImageView!=null) {
            cropImageView.clearImage();
            cropImageView=null;
        }
        clear();
        super.onDestroy();
    }

  /**
   * Persists the whole template under the workspace id, so the next read by that id sees the edits
   * made here.
   */
  private void  writeTemplate(ItemTemplate itemTemplate,String id_workspace){
      LocalPersistence.witeObjectToFile(getApplicationContext(), itemTemplate,id_workspace);
  }
    /**
     * A null URI means the save produced no file: the done button is enabled again, the progress
     * overlay is hidden and the crop overlay that start() hid is shown again.
     */
    @Override
    public void finish(Uri uri, int w, int h) {
       try {
           if (uri==null){
               isClicked = false;
               layoutProgress.setVisibility(View.GONE);
               cropImageView.setShowCropOverlay(true);
               return;
           }
           // Mode 95 replaces the template background: the old background file is deleted when its
           // URI contains a fixed marker, cuts and filters are cleared, and the background,
           // original URI, size, video media, image data and resize type are set from the new
           // file.
           if(id==95){
               String id_workspace = null;
               if(getIntent()!=null){
                   id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                   ItemTemplate itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(),id_workspace);
                   if(itemTemplate!=null){
                       if(itemTemplate.getUri_bg()!=null &&itemTemplate.getUri_bg().contains(XorStringDecoder.decodeShorts(encodedStrings,22,9,1415)))  BitmapUtils.deleteFileFromMediaStore(getContentResolver(),new File(Uri.parse(itemTemplate.getUri_bg()).getPath()));
                       if(itemTemplate.getItemCutList()!=null){
                           itemTemplate.getItemCutList().clear();
                       }

                       itemTemplate.clearFilter();
                       itemTemplate.setUri_bg(uri.toString());
                       itemTemplate.setOriginalUri(itemTemplate.getUri_bg());
                       itemTemplate.setW(w);
                       itemTemplate.setH(h);
                       if (itemTemplate.getImgBgVideo()!=null)
                           itemTemplate.getImgBgVideo().setUri(itemTemplate.getUri_bg());
                       else
                           itemTemplate.setImgBgVideo(new EntityMedia(itemTemplate.getUri_bg()));
                       itemTemplate.setImageData(new ImageData(w,h,uri.toString()));
                       itemTemplate.setResizeType(ResizeType.IMAGE.ordinal());
                       writeTemplate(itemTemplate, id_workspace);
                   }
               }
               Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
               intent.putExtra(Common.ID_WORKSPACE, id_workspace);
               startActivity(intent);
           }
           else if(id==98){
               String id_workspace = null;
               if(getIntent()!=null){
                   id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                   if(id_workspace!=null){
                       ItemTemplate itemTemplate;
                       if(id_workspace.equals(XorStringDecoder.decodeShorts(encodedStrings,31,9,2595)))itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(),id_workspace);
                       else itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), Utils.getIdFromUri(id_workspace));
                       if(itemTemplate!=null){

                           // New layer at position 0.1,0.1 with scale 0.4, requested size 1 by 1,
                           // and start and end both 0.
                           Layer layer=new Layer();
                           layer.setX(0.1f);
                           layer.setY(0.1f);
                           layer.setReqH(1f);
                           layer.setReqW(1f);
                           layer.setScale(0.4f);
                           layer.setStart(0f);
                           layer.setEnd(0f);
                           itemTemplate.addItem(new Image(false,new AdjustImg(),null,null,uri+"",null,layer,null,null,1f));
                           writeTemplate(itemTemplate, id_workspace);
                       }
                   }
               }
               Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
               intent.putExtra(Common.ID_WORKSPACE, id_workspace);
               startActivity(intent);

           }
           else if(id==96){
               String id_workspace = null;
               if(getIntent()!=null) {
                   id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                   ItemTemplate itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), id_workspace);
                   int id_layer = getIntent().getIntExtra(XorStringDecoder.decodeShorts(encodedStrings,40,5,3248), 0);
                   if (itemTemplate != null && itemTemplate.getItemList().size()>0) {
                       Image image = (Image) itemTemplate.getItemList().get(id_layer);
                       if (image.getUriOriginal() != null){
                           if(image.getUriCopy()!=null) BitmapUtils.deleteFileFromMediaStore(getContentResolver(),new File(Uri.parse(image.getUriCopy()).getPath()));
                           BitmapUtils.deleteFileFromMediaStore(getContentResolver(),new File(Uri.parse(image.getUriOriginal()).getPath()));
                       }
                       image.setUriOriginal(uri.toString());
                       writeTemplate(itemTemplate, id_workspace);
                   }
               }
               Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
               intent.putExtra(Common.ID_WORKSPACE, id_workspace);
               startActivity(intent);

           }
           else if(id==70){
               String id_workspace = null;
               if(getIntent()!=null) {
                   id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                   ItemTemplate itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), id_workspace);
                   int id_layer = getIntent().getIntExtra(XorStringDecoder.decodeShorts(encodedStrings,40,5,3248), 0);
                   if (itemTemplate != null && itemTemplate.getItemList().size()>0) {
                       Text text = (Text) itemTemplate.getItemList().get(id_layer);
                       if(text.getLayer().getUri()!=null){
                           if(!text.getLayer().getUri().equals(text.getLayer().getUriParent()))BitmapUtils.deleteFileFromMediaStore(getContentResolver(),new File(Uri.parse(text.getLayer().getUri()).getPath()));

                       }

                       text.getLayer().setUri(uri.toString());
                       text.getLayer().setUriParent(null);
                       writeTemplate(itemTemplate, id_workspace);
                   }
               }
               Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
               intent.putExtra(Common.ID_WORKSPACE, id_workspace);
               startActivity(intent);

           }
           else if(id==97){
               Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings,45,3,2142), new ImageData(w,h, uri.toString()));
               startActivity(intent);
               LocalPersistence.removeTemplate(getApplicationContext(), XorStringDecoder.decodeShorts(encodedStrings,48,12,2347));
           }

           else{
               Intent intent = new Intent();
               intent.setData(uri);
               intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings,60,1,958), w);
               intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings,61,1,2239), h);
               intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings,62,2,852), id);
               setResult(RESULT_OK, intent);
           }

           // Each branch that does not throw ends here and closes the screen; after an exception
           // the screen stays open with the progress overlay as it was.
           toFinish();
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Shows the progress overlay and hides the crop overlay; the null-URI path in finish reverses
     * both.
     */
    public void start() {
        layoutProgress.setVisibility(View.VISIBLE);
        cropImageView.setShowCropOverlay(false);


    }

    /**
     * Cancels a pending UtilsSave so it does not complete after destruction, detaches the adapter,
     * and clears Glide's memory cache.
     */
    private void clear(){
        if (utilsSave!=null) utilsSave.cancel(true);
        linearLayoutManager=null;
        iDimensionCallback=null;
        if(dimensionAdabters!=null)dimensionAdabters.clear();
        if (recyclerView!=null){
            recyclerView.setAdapter(null);
            recyclerView=null;
        }

        Glide.get(getApplicationContext()).clearMemory();
    }


}
