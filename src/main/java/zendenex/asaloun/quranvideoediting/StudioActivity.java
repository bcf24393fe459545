/*
 * Runs the editor for one Quran video design. onCreate reads the saved ItemTemplate for the
 * workspace id, or builds a new one from the launching intent, and copies it into a live Template
 * before wiring the views. Once the canvas view is laid out, it sizes the canvas and reloads each
 * saved layer into both the canvas and the timeline. Layer times are kept in milliseconds on each
 * Layer and in pixels on the timeline, converted through the timeline's pixels per second
 * (getSecond_in_screen). Playback is a main-thread Handler loop that moves the cursor by elapsed
 * clock time and keeps the MediaPlayers and the canvas's video frame in step. Undo and redo send
 * each recorded step to the canvas, the timeline or both, and most edits end in saveWorkspace,
 * which rebuilds the ItemTemplate from the Template and writes it back under the same id.
 */
package zendenex.asaloun.quranvideoediting;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.OpenableColumns;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import zendenex.asaloun.quranvideoediting.databinding.ActivityNewStudioBinding;
import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityBitmap;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityQuran;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityText;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityTranslation;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.fragment.EditVideoAudioFragment;
import zendenex.asaloun.quranvideoediting.fragment.IFadeMediaFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.CropActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.FeaturesAsalounActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.SearchQuranActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.SearchSurahNameAct;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.TachkilBrushColorAct;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.TextEditActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CustumBgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DataFontAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ToolListAdabter;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.TextButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.MenuStudio;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CreateBgTool;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.TypeCustumBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.BitmapDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.BackgroundFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.BackgroundTextFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.BorderImageFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ColorBackgroundFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ColorFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ColorTachkilIslamFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.CreateBgFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.EditFillColorShapeFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.EditSvgImgFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FontFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FontUploadFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FragmentAddImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FragmentLayerList;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.EditGeometrieFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.EditIconeQuranFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.GradientImgFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.HiglightTextFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ImageNestRvFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ImageSettupFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ImgStickerSvgFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.OutlineImageFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.OutlineShapeFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.OverlayFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ProDataFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.QuranFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ShadowFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ShadowGlowFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ShadowInnerFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TachkilColorFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TextEditorDialogFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TextFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TintColorImageFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.VolumeFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.NormalBorderFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.OneColorBorderFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.ShadowOuterBorderFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ImageData;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemList;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MDialog;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.PlayVibration;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * The editor: a canvas (MotionViewAsaloun) above a timeline (TimeLineView), a tool strip and the
 * panels opened from it. The workspace is read from LocalPersistence under Common.ID_WORKSPACE
 * and written back there after each change.
 */
public class StudioActivity extends BaseActivity implements MotionViewAsaloun.MotionViewCallback,
        TimeLineView.ITrimLineCallback, QuranFragment.IQuranCallback, TextFragment.ITextCallback,
        ImageSettupFragment.IImageSetup, ProDataFragment.IProImageCallback, ImgStickerSvgFragment.IImageCallback,
        FragmentAddImage.IAddImage, BackgroundFragment.IBackgroundCallback, FrameFragment.IFrameCallback,
        FragmentLayerList.ILayerCallback, ToolListAdabter.IToolListener, IslamFragment.IIslamCallback,
        ImageNestRvFragment.IOuterCallback, IslamOuterAdabters.IIslamOuterCallback,
        TextEditorDialogFragment.OnTextLayerCallback, EditGeometrieFragment.IGeomtrieSetup,
        CustumBgAdabters.ICustomBgCallback {

    /**
     * A new layer lasts this long on the timeline.
     */
    private static final float DEFAULT_LAYER_MS = 5000f;
    /**
     * Size of a new project that its caller gives none: a square of 1080 pixels.
     */
    private static final int DEFAULT_SIZE = 1080;

    // What a picked image is for.
    private static final int PICK_ADD = 0;
    /**
     * pickFor holds one of these from pickImage until onGalleryResult reads it. PICK_REPLACE and
     * PICK_TEXTURE also need pendingEntity set before the gallery opens, because the result acts
     * on that entity.
     */
    private static final int PICK_REPLACE = 1;
    private static final int PICK_BACKGROUND = 2;
    private static final int PICK_TEXTURE = 3;
    // Result keys, hidden: the same values and keys TextEditActivity (resultKeyData) and the
    // search screens (callbackTable) decode them from.
    private static final short[] KEY_TEXT = {2798, 2786, 2798}, KEY_SEARCH = {941, 944, 929, 937};
    // The surah-name search's result key and AddSuraNameFragment's number prefixes, hidden: the
    // same values and keys SearchSurahNameAct (encodedStrings) and AddSuraNameFragment (shortKeys)
    // use.
    private static final short[] KEY_SURAH = {1148, 1121, 1136, 1144}, SURAH_PREFIX = {2935, 2935, 630};
    // Extra keys of a new project, hidden: the same values and keys GetMediaActivity.newProject
    // and BissmillahAct.newDesing (resize type, then the two sizes) and CropActivity (its
    // doneEncodedStrings at 38: width, height, picture, type id; its encodedStrings at 45: picture)
    // encode them with.
    static final short[] KEY_RESIZE_TYPE = {1689, 1668, 1672, 1678, 1693, 1667, 1678, 1689, 1679,
            1685, 1670, 1689, 1667, 1672, 1669, 1676, 1689};
    static final short[] KEY_SIZE_1 = {1609, 1620, 1624, 1630, 1613, 1619, 1630, 1609, 1631, 1605,
            1622, 1609, 1619, 1627};
    static final short[] KEY_SIZE_2 = {679, 698, 694, 688, 675, 701, 688, 679, 689, 683, 696, 679,
            701, 682};
    /**
     * newTemplate reads slices of KEY_CROP by offset and length, each slice with its own key
     * argument: one short at offset 0 and one at offset 1 for the two sizes, three shorts from
     * offset 2 for the picture, and two from offset 5 for the type id. KEY_CROP_PICTURE is the
     * second place a picture is looked for.
     */
    private static final short[] KEY_CROP = {2527, 791, 898, 902, 908, 3126, 3131}, KEY_CROP_PICTURE = {2103, 2099, 2105};
    // The language of each font tab, hidden: the same values and keys FontQuranFragment,
    // FontArabicFragment and FontEnglishFragment hand their font lists (at 16).
    private static final short[] LANG_QURAN = {1199}, LANG_ARABIC = {2692}, LANG_ENGLISH = {917};
    // The extra that sends the paywall back to the editor, hidden: the same values and key
    // FeaturesAsalounActivity decodes from its encodedShorts (at 42).
    private static final short[] KEY_PAYWALL_STUDIO = {2819, 2820, 2821, 2836, 2841, 2847};
    /**
     * CropActivity's id for a picture that starts a new design.
     */
    private static final int CROP_NEW_DESIGN = 97;

    /**
     * Set in onCreate from LocaleHelper.onAttach. Every string and panel in this class is built
     * from it, so they use the locale LocaleHelper attaches.
     */
    public Resources mResources;
    private ActivityNewStudioBinding binding;
    private FontProvider fontProvider;
    private TextButton textButton;
    /**
     * Name of the file LocalPersistence reads and writes. A new project takes one from
     * Utils.getTimeCreated. The paywall, the crop screen and the export carry it on in their
     * intents.
     */
    private String id_workspace;
    /**
     * The last saved state. saveWorkspace replaces it with a new object each time, so a reference
     * read from it before an add or an edit can be stale. Its time_created is copied onto each new
     * save.
     */
    private ItemTemplate mItemTemplate;
    /**
     * The live model that the canvas draws and saveWorkspace writes, also published as
     * Common.CURRENT_TEMPLATE. It is null after clearTemplate, and saveWorkspace then returns at
     * once.
     */
    private Template template;
    /**
     * On-screen canvas size in pixels, fitted to the design's aspect in initCanvas. Both stay 0
     * until that posted call runs, and the loaders and entity constructors here size from them.
     */
    private int canvasW, canvasH;
    /**
     * Height in pixels of each timeline item: 4.5% of the screen height, set in initViews.
     */
    private float rowHeight;
    private int pickFor = PICK_ADD;
    /**
     * The entity that a crop, replace or texture pick acts on once its result comes back. Each
     * result handler clears it first, whether the result is OK or cancelled, so a later pick
     * cannot act on it.
     */
    private MotionEntity pendingEntity;
    /**
     * The custom background pattern edited in CreateBgFragment. It is made once, on first use, and
     * then kept, so reopening the panel starts from the last settings.
     */
    private CustumBg custumBg;
    private PlayVibration playVibration;

    // Playback: the cursor moves a frame each PLAY_FRAME_MS from where play began; the timeline
    // shows and hides the layers as it passes them. The audio layer under the cursor sounds
    // through audioPlayer, each video layer through its own (EntityVideo.setMediaPlayer).
    private static final long PLAY_FRAME_MS = 40;
    /**
     * Bound to the main looper, so each playback frame updates views on the UI thread.
     */
    private final Handler playHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in pause and onDestroy finds the frame that
     * is already posted.
     */
    private final Runnable playFrame = this::onPlayFrame;
    /**
     * Uptime reading taken when the cursor last moved. With playFrom it gives the playhead:
     * playFrom 2000 and 1500 ms of uptime later put the cursor at 3500 ms.
     */
    private long playClock;
    /**
     * Playhead in milliseconds at the last cursor move (onCursorMoved).
     */
    private int playFrom;
    /**
     * Player of playerAudio, the audio layer the cursor last entered. It is released and replaced
     * when another audio layer is entered, and released in onDestroy.
     */
    private MediaPlayer audioPlayer;
    private EntityAudio playerAudio;
    /**
     * Toggled by the mute button; while it is set, applyVolume sends 0 to every player.
     */
    private boolean mute;
    /**
     * Volume of the running audio fade, from 0 to 1. It returns to 1 on entering an audio layer
     * that does not start with a fade in.
     */
    private float fadeVolume = 1f;
    // The canvas shows the frame under the cursor of the video layer there, read through one
    // retriever, kept for the last video read.
    private MediaMetadataRetriever frames;
    /**
     * The Uri that frames is open on. frameAt compares against it to decide whether to open a new
     * retriever, and releaseFrames clears it so the next call opens again.
     */
    private Uri framesUri;

    /**
     * Which view each step of the history undoes. The canvas and the timeline each keep their own
     * stack; an add or a delete touches both and is kept here as one step.
     */
    private final Stack<EntityAction> history = new Stack<>();
    /**
     * Steps undone and not yet redone. Any newly recorded step clears it, so redo never replays
     * onto a history that has since changed.
     */
    private final Stack<EntityAction> undone = new Stack<>();
    /**
     * While true, onAddStack drops what it is given. It is set around timeline adds and deletes
     * whose step is recorded some other way (by the canvas, by onGalleryResult, by the split's
     * second record) or not at all.
     */
    private boolean skipTimeLineRecord;
    private final ClipPanel clipPanel = new ClipPanel();

    /**
     * The launchers are registered in field initializers, which run while the activity is
     * constructed and before it starts, as the activity result API requires. Each one routes its
     * result to a handler further down.
     */
    private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
    private final ActivityResultLauncher<Intent> brushLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onBrushResult);
    private final ActivityResultLauncher<Intent> textEditLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onTextEditResult);
    private final ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSearchResult);
    private final ActivityResultLauncher<Intent> surahSearchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSurahSearchResult);
    /**
     * GetContent hands back the picked Uri, or null when the picker is cancelled; onFontResult
     * checks for the null.
     */
    private final ActivityResultLauncher<String> fontLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onFontResult);

    /**
     * Enabled from the start. Back first closes any open panels, and only asks to leave, through
     * MDialog.exit, when no panel was open.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!closePanels()) MDialog.exit(StudioActivity.this);
        }
    };

    /**
     * Order matters here. The binding and the locale resources come first, then the workspace is
     * read or created. initTemplate copies it into the Template that initViews hands to the
     * canvas. The canvas itself is sized later, because the view has no size yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBarNavigStudioColor();
        mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
        binding = ActivityNewStudioBinding.bind(getLayoutInflater().inflate(R.layout.activity_new_studio, null));
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        fontProvider = new FontProvider(mResources);
        textButton = new TextButton();
        textButton.set();
        playVibration = new PlayVibration((Vibrator) getSystemService(VIBRATOR_SERVICE));

        // A missing intent becomes an empty one, so the id reads as null and a new project starts.
        Intent intent = getIntent() == null ? new Intent() : getIntent();
        id_workspace = intent.getStringExtra(Common.ID_WORKSPACE);
        // A read that gives null leaves mItemTemplate null, so newTemplate builds a fresh project,
        // which is still saved under the id given.
        if (id_workspace != null)
            mItemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), id_workspace);
        else
            id_workspace = String.valueOf(Utils.getTimeCreated());
        if (mItemTemplate == null) newTemplate(intent);
        initTemplate();
        initViews();
        // The canvas is sized from the view, so it is set up once the view is laid out.
        binding.studioMotionView.post(this::initCanvas);
    }

    /**
     * A new project at the resize type and sizes BissmillahAct and GetMediaActivity send, or on
     * the picture CropActivity sends, which becomes the background at its own size as CropActivity
     * does for a background (its id 95).
     */
    private void newTemplate(Intent intent) {
        // The picture is looked for under the crop screen's key first, then under
        // KEY_CROP_PICTURE.
        ImageData picture = (ImageData) intent.getSerializableExtra(XorStringDecoder.decodeShorts(KEY_CROP, 2, 3, 1003));
        if (picture == null) picture = (ImageData) intent.getSerializableExtra(XorStringDecoder.decodeShorts(KEY_CROP_PICTURE, 0, 3, 2142));
        // A picture starts the design only when the type id is absent (it then defaults to
        // CROP_NEW_DESIGN) or equals CROP_NEW_DESIGN. With any other id the picture is ignored and
        // the size extras apply instead.
        boolean onPicture = picture != null && intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_CROP, 5, 2, 3167), CROP_NEW_DESIGN) == CROP_NEW_DESIGN;
        mItemTemplate = new ItemTemplate();
        mItemTemplate.setTime_created(Utils.getTimeCreated());
        // A new design starts on a black solid background.
        mItemTemplate.setSolidColor(Color.BLACK);
        if (onPicture) {
            mItemTemplate.setResizeType(ResizeType.IMAGE.ordinal());
            // When the crop screen sent no width or height, the picture's own size is used.
            mItemTemplate.setW(intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_CROP, 0, 1, 2472), picture.getW()));
            mItemTemplate.setH(intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_CROP, 1, 1, 895), picture.getH()));
            mItemTemplate.setUri_bg(picture.getUri());
            mItemTemplate.setOriginalUri(picture.getUri());
            mItemTemplate.setImgBgVideo(new EntityMedia(picture.getUri()));
            mItemTemplate.setImageData(picture);
        } else {
            // With no extras at all, the design is a 1080 by 1080 square.
            mItemTemplate.setResizeType(intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_RESIZE_TYPE, 0, 17, 1756), ResizeType.SQUARE.ordinal()));
            mItemTemplate.setW(intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_SIZE_1, 0, 14, 1548), DEFAULT_SIZE));
            mItemTemplate.setH(intent.getIntExtra(XorStringDecoder.decodeShorts(KEY_SIZE_2, 0, 14, 738), DEFAULT_SIZE));
        }
    }

    /**
     * The timeline is initialised with its measured size once the window has focus. This runs
     * again each time focus comes back, such as after a picker or the brush screen closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) binding.trackView.init(binding.trackView.getWidth(), binding.trackView.getHeight());
    }

    /**
     * Only the fields the editor needs are copied from the saved ItemTemplate. The layers are not
     * copied here; loadEntities rebuilds them once the canvas is sized.
     */
    private void initTemplate() {
        template = new Template();
        template.setName_work(mItemTemplate.getName_work());
        template.setThumbnail(mItemTemplate.getThumbnail());
        template.setNameSelectedResize(mItemTemplate.getNameSelectedResize());
        template.setResizeType(mItemTemplate.getResizeType());
        int w = mItemTemplate.getW(), h = mItemTemplate.getH();
        // A width or height of 0 or less falls back to the resize type's default dimensions, at a
        // base of 1080.
        if (w <= 0 || h <= 0) {
            Pair<Integer, Integer> d = Utils.getDimension(ResizeType.values()[mItemTemplate.getResizeType()], DEFAULT_SIZE);
            w = d.first;
            h = d.second;
        }
        template.setWidth(w);
        template.setHeight(h);
        template.setSolidColor(mItemTemplate.getSolidColor());
        template.setGradient(mItemTemplate.getGradientColor());
        template.setImageData(mItemTemplate.getImageData());
        template.setUriOriginal(mItemTemplate.getOriginalUri());
        template.setImgBgVideo(mItemTemplate.getImgBgVideo());
        template.setmUriVideo(mItemTemplate.getmUriVideo());
        // Published for other screens that work on the design; toBrush sets it again before
        // launching the brush.
        Common.CURRENT_TEMPLATE = template;
    }

    /**
     * The canvas keeps the project's aspect and fits inside the view, which centres it.
     */
    private void initCanvas() {
        // Example: a 1080 by 1500 view and a 1080 by 1920 design give a scale of min(1.0, 0.78125)
        // = 0.78125, so the canvas is 844 by 1500 and fills the view's height.
        MotionViewAsaloun motionView = binding.studioMotionView;
        float scale = Math.min(motionView.getWidth() / (float) template.getWidth(),
                motionView.getHeight() / (float) template.getHeight());
        // At least 1 pixel each way, so a view that is not yet measured cannot give a zero size.
        canvasW = Math.max(1, Math.round(template.getWidth() * scale));
        canvasH = Math.max(1, Math.round(template.getHeight() * scale));
        motionView.init(canvasW, canvasH);
        // A non-subscriber's design carries the watermark in its bottom right corner, at the size
        // the export draws it; a tap on it opens the paywall.
        if (!BillingPreferences.isSubscribe(getApplicationContext())) {
            // The mark is 28.8% of the shorter canvas side: 243 pixels on an 844 by 1500 canvas.
            int size = (int) (Math.min(canvasW, canvasH) * 0.288f);
            LoaderBitmap.INSTANCE.start(this, size, size, R.drawable.watermark_asaloun, bitmap -> {
                if (bitmap == null) return;
                Layer layer = new Layer();
                // Layer x and y are fractions of the canvas. One minus the mark's share puts its
                // right and bottom edges on the canvas's edges: 243 wide on 844 gives x = 0.712.
                layer.setX(1f - bitmap.getWidth() / (float) canvasW);
                layer.setY(1f - bitmap.getHeight() / (float) canvasH);
                motionView.setWatermarkAsaloun(new ImageEntity(layer, bitmap, canvasW, canvasH, R.drawable.watermark_asaloun, null, null));
                motionView.invalidate();
            });
        }
        // The border is set without a redraw; updateBg and the loads that follow draw it.
        if (mItemTemplate.getmBorder() != null) motionView.setBorderNoInvalid(mItemTemplate.getmBorder());
        motionView.updateBg();
        // The background picture loads asynchronously; its callback redraws and saves.
        if (mItemTemplate.getUri_bg() != null) setBackgroundImage(Uri.parse(mItemTemplate.getUri_bg()));
        // Runs last, because the entities are sized from canvasW and canvasH.
        loadEntities();
    }

    private void initViews() {
        MotionViewAsaloun motionView = binding.studioMotionView;
        motionView.addTemplate(template);
        motionView.setButtons(binding.btnUndo, binding.btnRedo);
        motionView.setMotionViewCallback(this);
        motionView.setResizeType(mItemTemplate.getResizeType());
        motionView.setLoadingModel(binding.mprogress);

        TimeLineView trackView = binding.trackView;
        // Full screen width in pixels. With 1080 the timeline has 216 pixels per second, the
        // figure used in the examples below.
        int screenW = Utils.getByWidthScreen(this, 1f);
        rowHeight = Utils.getDimensionByHeightScreen(this, 0.045f);
        // Five seconds of timeline span the screen width.
        trackView.setSecond_in_screen(screenW * 0.2f, 0, screenW);
        trackView.setiTrimLineCallback(this);
        trackView.setRedoUndo(binding.btnRedo, binding.btnUndo);

        // There is nothing to undo or redo yet; onAddStack and updateUndoButtons enable the
        // buttons.
        binding.btnUndo.setEnabled(false);
        binding.btnRedo.setEnabled(false);
        binding.btnUndo.setOnClickListener(v -> undo());
        binding.btnRedo.setOnClickListener(v -> redo());
        binding.btnOnBack.setOnClickListener(v -> onBackPressedCallback.handleOnBackPressed());
        // Each cursor jump goes through onCursorMoved, so the playback clock restarts from the new
        // place and the players seek there.
        binding.btnToStart.setOnClickListener(v -> {
            trackView.updateCursur(0);
            onCursorMoved();
        });
        binding.btnToEnd.setOnClickListener(v -> {
            // With no layers the cursor stays put, but the clock and the players still resync.
            if (!trackView.isEmptyEntityList()) trackView.updateCursurToLast();
            onCursorMoved();
        });
        binding.btnPlay.setOnClickListener(v -> {
            if (trackView.isPlaying()) pause();
            else play();
        });
        // The new state reaches every player at once, and the two sound icons swap.
        binding.btnMuteUnmute.setOnClickListener(v -> {
            mute = !mute;
            applyVolume();
            updateSoundBtn();
        });
        updateSoundBtn();
        showTime();
        // A tap on the area around the canvas clears the canvas selection.
        binding.clickOnEmpty.setOnClickListener(v -> motionView.unselectEntity());
        binding.visibleToolZoom.setOnClickListener(v -> motionView.resetZoom());

        binding.toolbar.btnBack.setOnClickListener(v -> MDialog.exit(this));
        binding.toolbar.btnExport.setOnClickListener(v -> export());
        // The layer list panel works on the entity list the Template holds, and reports back
        // through selected, update and swap.
        binding.toolbar.btnSetup.setOnClickListener(v -> showPanel(binding.containerLayer,
                FragmentLayerList.getInstance(mResources, template.getMotionEntityList(), this)));
        // align codes: 0 left, 1 horizontal centre, 2 right, 3 top, 4 vertical centre, 5 bottom.
        binding.toolbar.btnHorizantalLeft.setOnClickListener(v -> align(0));
        binding.toolbar.btnHorizantalCenter.setOnClickListener(v -> align(1));
        binding.toolbar.btnHorizantalRight.setOnClickListener(v -> align(2));
        binding.toolbar.btnVerticalAlignTop.setOnClickListener(v -> align(3));
        binding.toolbar.btnVerticalAlignCenter.setOnClickListener(v -> align(4));
        binding.toolbar.btnVerticalAlignBottom.setOnClickListener(v -> align(5));

        binding.layoutFastEdit.btnGone.setOnClickListener(v -> binding.layoutFastEdit.getRoot().setVisibility(View.GONE));
        binding.layoutFastEdit.btnDelete.setOnClickListener(v -> onDelete(motionView.getSelectedEntity()));
        binding.layoutFastEdit.btnDuplicate.setOnClickListener(v -> onDuplicate(motionView.getSelectedEntity()));
        binding.layoutFastEdit.btnEdit.setOnClickListener(v -> openSettings(motionView.getSelectedEntity()));
        binding.layoutFastEdit.btnRemplace.setOnClickListener(v -> replace(motionView.getSelectedEntity()));
        // Split acts on the item selected on the timeline; ClipPanel.split checks that it is a
        // video.
        binding.layoutFastEdit.btnSplit.setOnClickListener(v -> clipPanel.split(trackView.getSelectedEntity()));
        binding.layoutFastEdit.btnToCurrentTime.setOnClickListener(v -> {
            trackView.updateCursurToSelectEntity();
            onCursorMoved();
        });
        binding.layoutFastEdit.btnCursurToStart.setOnClickListener(v -> {
            trackView.updateCursur(0);
            onCursorMoved();
        });
        // Each button runs one TimeLineView move of the selected item, then onTrimmed resyncs the
        // times and saves.
        binding.layoutFastEdit.fromNow.setOnClickListener(v -> onTrimmed(trackView::translateFromNow));
        binding.layoutFastEdit.untilNow.setOnClickListener(v -> onTrimmed(trackView::translateUntilNow));
        binding.layoutFastEdit.fromStart.setOnClickListener(v -> onTrimmed(trackView::translateToStart));
        binding.layoutFastEdit.untilTheEnd.setOnClickListener(v -> onTrimmed(trackView::translateToEnd));
        // Hidden until an entity is selected on the canvas or on the timeline.
        binding.layoutFastEdit.getRoot().setVisibility(View.GONE);

        // The strip shows these tools in this order. Each item carries the MenuStudio value that
        // onClick switches on.
        List<ItemList> tools = new ArrayList<>();
        tools.add(new ItemList(mResources.getString(R.string.title_sura), R.drawable.tab_icon_aya, MenuStudio.QURAN));
        tools.add(new ItemList(mResources.getString(R.string.font), R.drawable.ic_edit_text_tab, MenuStudio.TEXT));
        tools.add(new ItemList(mResources.getString(R.string.title_islamic), R.drawable.ic_muslim, MenuStudio.IMAGE));
        tools.add(new ItemList(mResources.getString(R.string.stickers), R.drawable.ic_element, MenuStudio.STICKER));
        tools.add(new ItemList(mResources.getString(R.string.background), R.drawable.ic_bg_tab, MenuStudio.BACKGROUND));
        tools.add(new ItemList(mResources.getString(R.string.title_frame), R.drawable.tab_outline_shape_ic, MenuStudio.FRAME));
        binding.menuLayout.getRoot().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.menuLayout.getRoot().setAdapter(new ToolListAdabter(tools, this));
    }

    /**
     * Puts the saved layers back on the canvas and the timeline, in their saved order, then the
     * saved video layers.
     */
    private void loadEntities() {
        DrawTemplate.getListEntity(this, fontProvider, canvasW, canvasH, mItemTemplate, new DrawTemplate.IGetTemplateCallback() {
            @Override
            public void onLoadEntity(MotionEntity motionEntity) {
                // A picture or shape that the export chain saved at scale 1 gets back the scale
                // and place it had in the editor, once.
                motionEntity.getLayer().setupScale();
                motionEntity.getLayer().setLast_scaleX(0);
                float start = motionEntity.getLayer().getStart();
                float end = motionEntity.getLayer().getEnd();
                // A saved end that is not after the start gets the default span: start 3000 and
                // end 0 become 3000 to 8000 ms.
                addToTimeLine(motionEntity, start, end > start ? end : start + DEFAULT_LAYER_MS);
                // Layers are neither redrawn nor selected one by one; onFinish redraws once at the
                // end.
                binding.studioMotionView.addEntityNoInvalidNoSelect(motionEntity);
            }

            @Override
            public void onFinish() {
                // Read once: each add saves the workspace, which puts a new mItemTemplate in place.
                List<EntityMedia> videos = mItemTemplate.getEntityVideo();
                if (videos != null) {
                    // Each video goes under the others on the canvas, so the last goes first; the
                    // timeline takes them in time order, as it lays them one after another.
                    for (int i = videos.size() - 1; i >= 0; i--) loadVideo(videos.get(i));
                    // loadVideo added them last-first. Sorting on the left edge puts them back in
                    // time order before chainVideos packs them from 0.
                    binding.trackView.getEntityVideo().sort((a, b) -> Float.compare(a.getRect().left, b.getRect().left));
                    chainVideos();
                    // Puts each video's frame at the cursor on the canvas and seeks the players
                    // there.
                    onCursorMoved();
                    saveWorkspace();
                    // The canvas enabled undo for each video added; a reopened design has no step.
                    updateUndoButtons();
                }
                // Runs whether or not the design has videos.
                binding.studioMotionView.updateUI();
                binding.trackView.invalidate();
            }
        });
    }

    /**
     * A saved video layer, built again at its place and scale from its saved start, with its trim,
     * span, volume, sound and fades.
     */
    private void loadVideo(EntityMedia saved) {
        // span must be read before addVideo, which resets the layer's start and end to cover the
        // whole video.
        Layer layer = saved.getLayer();
        float sec = binding.trackView.getSecond_in_screen(), span = layer.getEnd() - layer.getStart();
        VideoEntity video = addVideo(Uri.parse(saved.getUri()), layer, layer.getStart());
        // A video that can no longer be read is left out of the design.
        if (video == null) return;
        EntityVideo clip = (EntityVideo) video.getEntityTimeLine();
        // The clip's start and end are positions in the source video: a trim of 2000 and a span of
        // 3000 play 2000 to 5000 ms of it.
        clip.setStart(saved.getTrim());
        clip.setEnd(saved.getTrim() + span);
        // At 216 pixels per second, that example gives a clip 648 wide with 432 cut from the left.
        // From a 10000 ms video, (10000 - 2000 - 3000) / 1000 * 216 = 1080 is cut from the right.
        clip.setRight(clip.getRect().left + span / 1000f * sec);
        clip.setOffset_left(saved.getTrim() / 1000f * sec);
        clip.setOffset_right((clip.getDuration() - saved.getTrim() - span) / 1000f * sec);
        clip.setVolume(saved.getVolume());
        clip.setSoundEnable(saved.isSound());
        clip.setFade_in(saved.getFade_in());
        clip.setFade_out(saved.getFade_out());
    }

    // ----------------------------------------------------------------------------------------
    // Layers

    private float cursorMs() {
        // Cursor pixels over pixels per second, in ms: 540 pixels at 216 per second is 2500 ms.
        return binding.trackView.getXCursur() / binding.trackView.getSecond_in_screen() * 1000f;
    }

    /**
     * New text is white, at font size 0.07, and is marked Arabic when Utils judges it so. Callers
     * that change the Quran or Arabic flags afterwards must call setDefaultFont again.
     */
    private TextLayer newTextLayer(String text) {
        TextLayer layer = new TextLayer();
        Font font = new Font();
        font.setSize(0.07f);
        font.setColor("#FFFFFF");
        layer.setFont(font);
        layer.setText(text);
        layer.setArabic(Utils.isProbablyLArabic(text));
        setDefaultFont(layer);
        return layer;
    }

    /**
     * The first font of the font panel's tab for this text, with that tab's language, as the
     * panel's lists hand them to TextEntity.addFont.
     */
    private void setDefaultFont(TextLayer layer) {
        // Quran is tested before Arabic, so a Quran layer takes the Quran tab's font even though
        // it is Arabic too.
        if (layer.isQuran())
            layer.getFont().setTypeface(fontProvider.getFontNamesQuran().get(0), XorStringDecoder.decodeShorts(LANG_QURAN, 0, 1, 1246));
        else if (layer.isArabic())
            layer.getFont().setTypeface(fontProvider.getFontNamesArabic().get(0), XorStringDecoder.decodeShorts(LANG_ARABIC, 0, 1, 2789));
        else
            layer.getFont().setTypeface(fontProvider.getFontNames().get(0), XorStringDecoder.decodeShorts(LANG_ENGLISH, 0, 1, 1008));
    }

    /**
     * Adds a layer from startMs to endMs: the timeline item first, so the entity already has one
     * when the canvas reports the add and the workspace is saved.
     */
    private void addLayer(MotionEntity entity, float startMs, float endMs, boolean select) {
        // addToTimeLine also writes the layer's start and end.
        addToTimeLine(entity, startMs, endMs);
        if (select) binding.studioMotionView.addEntityAndPosition(entity);
        else binding.studioMotionView.addEntityAndPositionNoSelect(entity);
    }

    private void addToTimeLine(MotionEntity entity, float startMs, float endMs) {
        TimeLineView trackView = binding.trackView;
        // scale is the current zoom measured against the unzoomed pixels per second; it is handed
        // to each item.
        float sec = trackView.getSecond_in_screen();
        float scale = sec / trackView.getSecond_in_screenNoScale();
        // Example at 216 pixels per second: 2000 to 7000 ms spans 432 to 1512 pixels.
        float left = startMs / 1000f * sec;
        float right = endMs / 1000f * sec;
        entity.getLayer().setStart(startMs);
        entity.getLayer().setEnd(endMs);
        Entity item;
        // Any onAddStack that the timeline's add triggers is dropped, so the add is not recorded
        // as a separate timeline step.
        skipTimeLineRecord = true;
        // Tested in this order: Quran text, translation, other text. Anything else, pictures and
        // shapes included, goes to the picture row with its bitmap.
        if (entity instanceof TextEntity && ((TextEntity) entity).getLayer().isQuran()) {
            EntityQuran quran = new EntityQuran((TextEntity) entity, left, 0, rowHeight, right, scale);
            trackView.addQuran(quran);
            item = quran;
        } else if (entity instanceof TextEntity && ((TextEntity) entity).getLayer().isTranslation()) {
            EntityTranslation translation = new EntityTranslation((TextEntity) entity, left, 0, rowHeight, right, scale);
            trackView.addTranslation(translation);
            item = translation;
        } else if (entity instanceof TextEntity) {
            EntityText text = new EntityText((TextEntity) entity, left, 0, rowHeight, right, scale);
            trackView.addText(text);
            item = text;
        } else {
            EntityBitmap bitmap = new EntityBitmap(entity.getBitmap(), entity, left, 0, rowHeight, right, scale);
            trackView.addImg(bitmap);
            item = bitmap;
        }
        skipTimeLineRecord = false;
        // The link lets a canvas selection select the same item on the timeline
        // (onEntitySelected), and lets delete and duplicate reach it.
        entity.setEntityTimeLine(item);
        // The total length grows to cover the new item.
        trackView.calculMaxTime();
        trackView.invalidate();
        showTime();
    }

    private void addText(String text) {
        float start = cursorMs();
        // Plain text starts at the cursor and lasts the default five seconds.
        addLayer(new TextEntity(newTextLayer(text), canvasW, canvasH, fontProvider), start, start + DEFAULT_LAYER_MS, true);
    }

    /**
     * Verses follow each other on the timeline: a new one starts where the last one ends.
     */
    private float nextQuranStart() {
        // Example at 216 pixels per second: with the cursor at 2000 ms and a verse ending at 1080
        // pixels (5000 ms), the new verse starts at 5000.
        float start = cursorMs();
        float sec = binding.trackView.getSecond_in_screen();
        for (EntityQuran quran : binding.trackView.getListQuran()) {
            // Verses that are not shown are skipped.
            if (quran.visible()) start = Math.max(start, quran.getRect().right / sec * 1000f);
        }
        return start;
    }

    private void addQuranText(String text, List<MSpannable> spannables, int id_vector, boolean isVisible) {
        TextLayer layer = newTextLayer(text);
        // The flags are set after newTextLayer has already chosen a font, hence the second
        // setDefaultFont.
        layer.setQuran(true);
        layer.setArabic(true);
        setDefaultFont(layer);
        if (spannables != null) layer.setSpannable(spannables);
        // -1 means no vector mark.
        if (id_vector != -1) layer.setId_vector(id_vector);
        TextEntity entity = new TextEntity(layer, canvasW, canvasH, fontProvider, layer.getmSpannable());
        // Only the first verse of a batch shows at once; the timeline shows the others in turn.
        entity.getLayer().setVisible(isVisible);
        float start = nextQuranStart();
        // The new verse is selected only when it is shown.
        addLayer(entity, start, start + DEFAULT_LAYER_MS, isVisible);
    }

    /**
     * Built as DrawTemplate builds a saved picture, so it looks the same when the design is
     * reopened: loaded in a square of the larger canvas side and scaled up when smaller.
     */
    private void addImage(Uri uri) {
        // Example: an 844 by 1500 canvas loads the picture within a 1500 by 1500 box.
        int size = Math.max(canvasW, canvasH);
        LoaderBitmap.startImg(null, this, size, size, uri, loaded -> {
            if (loaded == null) return;
            Bitmap bitmap = DrawTemplate.scaleUp(loaded, canvasW, canvasH);
            ImageEntity entity = new ImageEntity(new Layer(), bitmap, canvasW, canvasH, uri, null, null);
            // The size shares come from the entity's own copy of the bitmap, after scaleUp.
            entity.setPercW((float) entity.getCopyBitmap().getWidth() / canvasW);
            entity.setPercH((float) entity.getCopyBitmap().getHeight() / canvasH);
            float start = cursorMs();
            addLayer(entity, start, start + DEFAULT_LAYER_MS, true);
        });
    }

    /**
     * Builds a video layer from uri, whole, from startMs: its strip on the timeline, which gives it
     * its player (onAddVideo), and its picture on the canvas, the first frame fitted to it. layer is
     * a new Layer for a pick, or the one kept for a reopened workspace. The add records no step of
     * the history (the canvas keeps its videos under its other layers, out of its undo order); a
     * pick records one step of the timeline (onGalleryResult).
     */
    private VideoEntity addVideo(Uri uri, Layer layer, float startMs) {
        // frameAt also points frames at this uri, which the duration read below relies on.
        Bitmap first = frameAt(uri, 0);
        if (first == null) return null;
        // Duration in milliseconds, as the retriever reports it.
        int duration = Integer.parseInt(frames.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        float sec = binding.trackView.getSecond_in_screen();
        // A 12000 ms video at 216 pixels per second is 2592 pixels wide.
        float left = startMs / 1000f * sec, width = duration / 1000f * sec;
        layer.setStart(startMs);
        layer.setEnd(startMs + duration);
        EntityVideo clip = new EntityVideo(uri, first, left, 0, rowHeight, left + width, width, duration, sec);
        VideoEntity entity = new VideoEntity(layer, first, canvasW, canvasH, 0);
        clip.setMotionEntity(entity);
        entity.setEntityTimeLine(clip);
        // Any step that the timeline's add records is dropped.
        skipTimeLineRecord = true;
        binding.trackView.addVideo(clip);
        skipTimeLineRecord = false;
        binding.studioMotionView.addVideoEntity(entity);
        return entity;
    }

    /**
     * The video's frame at ms (the key frame there), fitted to the canvas.
     */
    private Bitmap frameAt(Uri uri, float ms) {
        // A new uri closes the old retriever first, so asking for frames of two videos in turn
        // reopens each of them.
        if (!uri.equals(framesUri)) {
            releaseFrames();
            frames = new MediaMetadataRetriever();
            framesUri = uri;
            try {
                frames.setDataSource(getApplicationContext(), uri);
            } catch (RuntimeException e) {
                releaseFrames();
                return null;
            }
        }
        // getFrameAtTime takes microseconds: 2500.4 ms rounds to 2500 and is asked for as 2500000.
        Bitmap frame = frames.getFrameAtTime(Math.round(ms) * 1000L);
        if (frame == null) return null;
        // Example: a 1920 by 1080 frame on an 844 by 1500 canvas scales by 0.4396 to 844 by 475.
        float f = Math.min(canvasW / (float) frame.getWidth(), canvasH / (float) frame.getHeight());
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * f)), Math.max(1, Math.round(frame.getHeight() * f)), true);
    }

    /**
     * release declares IOException, which is dropped here. Both fields are cleared so the next
     * frameAt opens afresh.
     */
    private void releaseFrames() {
        try {
            if (frames != null) frames.release();
        } catch (IOException ignored) {
        }
        frames = null;
        framesUri = null;
    }

    private void addImage(int resId) {
        // Drawables load at the canvas size.
        LoaderBitmap.INSTANCE.start(this, canvasW, canvasH, resId, bitmap -> {
            if (bitmap == null) return;
            float start = cursorMs();
            addLayer(new ImageEntity(new Layer(), bitmap, canvasW, canvasH, resId, null, null), start, start + DEFAULT_LAYER_MS, true);
        });
    }

    /**
     * The bitmap is kept paired with its Uri, which saveWorkspace stores as the background.
     */
    private void setBackgroundImage(Uri uri) {
        LoaderBitmap.INSTANCE.start(this, canvasW, canvasH, uri, bitmap -> {
            if (bitmap == null) return;
            template.setBitmapBG(new Pair<>(uri, bitmap));
            binding.studioMotionView.changebgColor();
            binding.studioMotionView.updateUI();
            saveWorkspace();
        });
    }

    /**
     * A text texture is kept by its Uri and loaded at 40% of the canvas, as DrawTemplate and
     * MotionViewAsaloun load it back.
     */
    private void setTexture(TextEntity entity, Uri uri) {
        // Example: an 844 by 1500 canvas loads the texture at 337 by 600.
        LoaderBitmap.INSTANCE.startImg(this, (int) (canvasW * 0.4f), (int) (canvasH * 0.4f), uri, bitmap -> {
            if (bitmap == null) return;
            // Reopening the design reads the texture back from this Uri string.
            entity.getLayer().setUri(uri.toString());
            entity.changeTexture(bitmap);
            entity.updateEntity();
            binding.studioMotionView.updateUI();
            saveWorkspace();
        });
    }

    private void align(int where) {
        MotionEntity entity = binding.studioMotionView.getSelectedEntity();
        // With nothing selected, nothing moves and nothing is saved.
        if (entity == null) return;
        if (where == 0) entity.moveToLeft();
        else if (where == 1) entity.moveToCenterX();
        else if (where == 2) entity.moveToRight();
        else if (where == 3) entity.moveToTop();
        else if (where == 4) entity.moveToCenterY();
        else entity.moveToBottom();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    /**
     * The trim has already moved the item; setupTime then gives the layers their new times from it
     * before the save.
     */
    private void onTrimmed(Runnable trim) {
        trim.run();
        binding.trackView.setupTime();
        binding.trackView.invalidate();
        showTime();
        saveWorkspace();
    }

    private void replace(MotionEntity entity) {
        // A text is replaced by editing it. A picture or video is replaced through a gallery pick,
        // which onGalleryResult puts in its place. A null does nothing.
        if (entity instanceof TextEntity) {
            onTextEdit(entity);
        } else if (entity != null) {
            pendingEntity = entity;
            pickImage(PICK_REPLACE);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Panels

    private void showPanel(FrameLayout container, Fragment fragment) {
        // The container is shown before the fragment goes in. commitAllowingStateLoss lets this
        // run from async callbacks even after the state has been saved.
        container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }

    /**
     * Returns whether a panel was open.
     */
    private boolean closePanels() {
        // Every container is hidden, empty ones included. The result tells the back callback
        // whether this press was used up.
        boolean closed = false;
        for (FrameLayout container : new FrameLayout[]{binding.containerFont, binding.containerDataPro,
                binding.containerLayer, binding.containerMenuStudio}) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(container.getId());
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                closed = true;
            }
            container.setVisibility(View.GONE);
        }
        return closed;
    }

    private void openSettings(MotionEntity entity) {
        // GeometrieEntity is tested before the catch-all, so drawn shapes get their own panel;
        // every other non-null entity gets the picture panel.
        if (entity instanceof TextEntity)
            showPanel(binding.containerMenuStudio, TextFragment.getInstance(textButton, mResources, fontProvider, this, entity));
        else if (entity instanceof GeometrieEntity)
            showPanel(binding.containerMenuStudio, EditGeometrieFragment.getInstance(mResources, (GeometrieEntity) entity, this));
        else if (entity != null)
            showPanel(binding.containerMenuStudio, ImageSettupFragment.getInstance(mResources, entity, this));
    }

    private void pickImage(int purpose) {
        // The purpose must be set before the launch. The picker hands its selection back in
        // Common.LIST_SELECT.
        pickFor = purpose;
        galleryLauncher.launch(new Intent(getApplicationContext(), GalleryPickerActivity.class));
    }

    @Override
    public void onClick(MenuStudio menuStudio) {
        // QURAN and TEXT open dialogs; the other tools replace the panel in a container.
        switch (menuStudio) {
            case QURAN:
                QuranFragment.getInstance(mResources, this, fontProvider).show(getSupportFragmentManager(), QuranFragment.TAG);
                break;
            case TEXT:
                TextEditorDialogFragment.getInstance(mResources, null, null, this).show(getSupportFragmentManager(), null);
                break;
            case IMAGE:
                showPanel(binding.containerDataPro, ProDataFragment.getInstance(mResources, this, fontProvider));
                break;
            case STICKER:
                showPanel(binding.containerMenuStudio, FragmentAddImage.getInstance(this, this, this, null, this, this, mResources, fontProvider));
                break;
            case BACKGROUND:
                showPanel(binding.containerMenuStudio, BackgroundFragment.getInstance(false, mResources, this, template));
                break;
            case FRAME:
                showPanel(binding.containerMenuStudio, FrameFragment.getInstance(mResources, this, binding.studioMotionView.getmBorder()));
                break;
            default:
                break;
        }
    }

    /**
     * Each panel's back or cancel closes every panel, not only its own.
     */
    @Override
    public void onBack() {
        closePanels();
    }

    @Override
    public void onBack(boolean isIslamic) {
        closePanels();
    }

    @Override
    public void onCancel() {
        closePanels();
    }

    @Override
    public void onDone() {
        // The panel's changes are already on the entity; this redraws and saves them.
        closePanels();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    /**
     * The paywall reopens the editor on this workspace when it closes, so the watermark follows
     * the subscription.
     */
    @Override
    public void toSubscribe() {
        // Saved first, so the editor that is reopened reads the current design.
        saveWorkspace();
        Intent intent = new Intent(getApplicationContext(), FeaturesAsalounActivity.class);
        String key = XorStringDecoder.decodeShorts(KEY_PAYWALL_STUDIO, 0, 6, 2928);
        // The key is sent as both the extra's name and its value.
        intent.putExtra(key, key);
        intent.putExtra(Common.ID_WORKSPACE, id_workspace);
        startActivity(intent);
        toFinish();
    }

    // ----------------------------------------------------------------------------------------
    // Workspace

    /**
     * Writes the workspace under its id, as ShareVideoActivity does.
     */
    private void saveWorkspace() {
        if (template == null) return;
        // A new ItemTemplate is built from the live Template each time. The creation time carries
        // over, and the last edit is set to now.
        ItemTemplate itemTemplate = ItemTemplate.getOnProgress(mResources, template);
        itemTemplate.setTime_created(mItemTemplate.getTime_created());
        itemTemplate.setLast_edit(Utils.getCurrentDate());
        // The frame lives on the canvas, not on the Template, so it is copied over here.
        if (binding.studioMotionView.getmBorder() != null)
            itemTemplate.setmBorder(new DrawTemplate.MBorder(binding.studioMotionView.getmBorder()));
        // Written to the file before mItemTemplate is replaced.
        LocalPersistence.witeObjectToFile(getApplicationContext(), itemTemplate, id_workspace);
        mItemTemplate = itemTemplate;
    }

    /**
     * The canvas saves each layer for the video at the design's size (saveAllTemplate), with the
     * progress shown; onExport goes on from there.
     */
    private void export() {
        // Playback stops so that no player runs during the export.
        if (binding.trackView.isPlaying()) pause();
        saveWorkspace();
        MotionViewAsaloun motionView = binding.studioMotionView;
        // The canvas renders at the design's own size, not at the on-screen canvas size.
        motionView.setCustom_dimension(new Point(template.getWidth(), template.getHeight()));
        motionView.onProgress();
        motionView.saveAllTemplate(0);
    }

    public void clearTemplate() {
        // Saved before the views are released. Once template is null, saveWorkspace does nothing.
        saveWorkspace();
        binding.studioMotionView.release();
        binding.studioMotionView.clearSelectedTemplate();
        binding.trackView.release();
        template = null;
        Common.CURRENT_TEMPLATE = null;
    }

    public void clearCache() {
        // Removes the canvas's animation folder, then clears the bitmap, font and text-button
        // caches.
        FileUtils.deleteQuietly(binding.studioMotionView.getFolder_anim());
        LoaderBitmap.INSTANCE.clear(getApplicationContext());
        fontProvider.clear();
        textButton.clear();
    }

    public void onFinish() {
        // Opens the media screen as a new activity, then closes this one.
        startActivity(new Intent(getApplicationContext(), GetMediaActivity.class));
        toFinish();
    }

    public void updateFontDelete(int pos) {
        // Forwarded only while the upload panel exists.
        if (FontUploadFragment.instance != null) FontUploadFragment.instance.onFontDelete(pos);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the activity leaves the foreground. The design is saved unless the
        // activity is finishing.
        if (binding.trackView.isPlaying()) pause();
        if (!isFinishing()) saveWorkspace();
    }

    @Override
    protected void onDestroy() {
        // The pending frame is removed first, so no frame runs against released players.
        playHandler.removeCallbacks(playFrame);
        if (audioPlayer != null) audioPlayer.release();
        // Each video clip on the timeline is asked to release.
        for (EntityVideo video : binding.trackView.getEntityVideo()) video.release();
        releaseFrames();
        super.onDestroy();
    }

    // ----------------------------------------------------------------------------------------
    // Undo / redo

    @Override
    public void onAddStack(EntityAction entityAction) {
        // Dropped while skipTimeLineRecord is set. A step that is recorded clears the redo stack.
        if (skipTimeLineRecord) return;
        history.push(entityAction);
        undone.clear();
        updateUndoButtons();
    }

    private void undo() {
        if (history.isEmpty()) return;
        EntityAction action = history.pop();
        undone.push(action);
        // TIME_LINE_VIEW steps undo on the timeline only and MOTION_VIEW steps on the canvas only.
        // Any other action, such as an add or a delete kept as one step, undoes on both.
        if (action != EntityAction.TIME_LINE_VIEW) binding.studioMotionView.undo();
        if (action != EntityAction.MOTION_VIEW) binding.trackView.undo();
        // The canvas videos are matched to their clips and packed again before the buttons update
        // and the design is saved.
        afterHistoryStep();
        updateUndoButtons();
        saveWorkspace();
    }

    private void redo() {
        if (undone.isEmpty()) return;
        EntityAction action = undone.pop();
        history.push(action);
        // Split between the two views in the same way as undo.
        if (action != EntityAction.TIME_LINE_VIEW) binding.studioMotionView.redo();
        if (action != EntityAction.MOTION_VIEW) binding.trackView.redo();
        afterHistoryStep();
        updateUndoButtons();
        saveWorkspace();
    }

    /**
     * A video's picture on the canvas is shown while its clip is (a pick or a split undone hides the
     * clip on the timeline alone), and the videos are laid one after another again, the layers
     * taking their times from the timeline.
     */
    private void afterHistoryStep() {
        // A video picture's visibility follows its clip's.
        for (EntityVideo video : binding.trackView.getEntityVideo())
            if (video.getMotionEntity() != null) video.getMotionEntity().setVisible(video.visible());
        // A hidden clip (an undone cut's piece) is no longer selected, so the row is not laid or cut from it.
        if (binding.trackView.getSelectedEntity() != null && !binding.trackView.getSelectedEntity().visible())
            binding.trackView.unselectEntity();
        // Packing closes the gap left by a clip that an undo hid, or makes room for one that a
        // redo showed.
        chainVideos();
        binding.trackView.calculMaxTime();
    }

    private void updateUndoButtons() {
        // Also refreshes the time labels.
        binding.btnUndo.setEnabled(!history.isEmpty());
        binding.btnRedo.setEnabled(!undone.isEmpty());
        showTime();
    }

    // ----------------------------------------------------------------------------------------
    // Results

    private void onCropResult(ActivityResult result) {
        // Size and id come back under hidden keys; the cropped image is the result's data.
        MotionEntity cropped = pendingEntity;
        // Cleared before the result is checked, so a cancelled crop leaves nothing pending.
        pendingEntity = null;
        if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getData() == null)
            return;
        // The cropped entity is removed, and the crop is added as a new picture at the cursor with
        // the default span.
        if (cropped != null) binding.studioMotionView.deletedEntity(cropped);
        addImage(result.getData().getData());
    }

    private void onGalleryResult(ActivityResult result) {
        // Read and cleared at once, so a later result cannot see this selection.
        List<GallerySelected> selected = Common.LIST_SELECT;
        Common.LIST_SELECT = null;
        // Captured before pendingEntity is cleared below.
        MotionEntity replaced = pickFor == PICK_REPLACE ? pendingEntity : null;
        EntityVideo replacedClip = replaced instanceof VideoEntity ? (EntityVideo) replaced.getEntityTimeLine() : null;
        MotionEntity textured = pickFor == PICK_TEXTURE ? pendingEntity : null;
        pendingEntity = null;
        // A cancel drops the selection and the pending entity together.
        if (result.getResultCode() != RESULT_OK || selected == null) return;
        for (GallerySelected item : selected) {
            // A video becomes a video layer, added or in place of the one replaced; a background
            // or a texture is a photo.
            boolean video = item.getVideoItem() != null && (pickFor == PICK_ADD || pickFor == PICK_REPLACE);
            // Items with no photo and no usable video are skipped, for example a video picked for
            // a background or a texture.
            if (item.getPhotoItem() == null && !video) continue;
            Uri uri = Uri.fromFile(new File(video ? item.getVideoItem().getPath() : item.getPhotoItem().getPath()));
            // A background or a texture takes the first usable item and stops there.
            if (pickFor == PICK_BACKGROUND) {
                setBackgroundImage(uri);
                return;
            }
            if (textured instanceof TextEntity) {
                setTexture((TextEntity) textured, uri);
                return;
            }
            // The replaced entity leaves the canvas before the first new item is added; later
            // items are plain adds.
            if (replaced != null) {
                binding.studioMotionView.deletedEntity(replaced);
                replaced = null;
            }
            // At the canvas's top left, set as its place (the export chain's endAnimator puts
            // a layer back at its place).
            VideoEntity added = video ? addVideo(uri, Layer.getLayer(0, 0, 1), videoRowEnd()) : null;
            if (added != null) {
                // Only the first video of a replace moves into the replaced clip's place.
                if (replacedClip != null) inPlaceOf(replacedClip, (EntityVideo) added.getEntityTimeLine());
                replacedClip = null;
                // addVideo recorded no step, so each video picked becomes one timeline step here.
                onAddStack(EntityAction.TIME_LINE_VIEW);
            } else if (!video) addImage(uri);
        }
    }

    /**
     * The timeline lays its videos one after another from its start, so a new one starts where
     * they end.
     */
    private float videoRowEnd() {
        // Example at 216 pixels per second: shown clips 648 and 1080 wide give 3000 + 5000 = 8000
        // ms.
        float end = 0;
        for (EntityVideo clip : binding.trackView.getEntityVideo())
            if (clip.visible()) end += clip.getRect().width() / binding.trackView.getSecond_in_screen() * 1000f;
        return end;
    }

    /**
     * The timeline draws its shown videos one after another from its start, in its list's order
     * (drawAllEntities); they are laid so here, and the layers take their times from it.
     */
    private void chainVideos() {
        // Each shown clip starts where the previous shown one ended. Hidden clips keep their
        // rectangles and take no room.
        float right = 0;
        for (EntityVideo clip : binding.trackView.getEntityVideo()) {
            if (!clip.visible()) continue;
            float width = clip.getRect().width();
            clip.setX(right);
            clip.setRight(right += width);
        }
        // setupTime then derives the layer times from the packed positions.
        binding.trackView.setupTime();
    }

    /**
     * A replacing video takes the replaced one's place in the timeline's order.
     */
    private void inPlaceOf(EntityVideo replacedClip, EntityVideo clip) {
        List<EntityVideo> row = binding.trackView.getEntityVideo();
        // Removed first, so indexOf gives the replaced clip's place without the new clip counted.
        // If the replaced clip is no longer in the list, indexOf gives -1 and the new clip goes
        // first.
        row.remove(clip);
        row.add(row.indexOf(replacedClip) + 1, clip);
        chainVideos();
        saveWorkspace();
    }

    private void onBrushResult(ActivityResult result) {
        // The brush paints straight onto the entity held in Common.
        if (result.getResultCode() == RESULT_OK) {
            binding.studioMotionView.updateUI();
            saveWorkspace();
        }
        // Both Common entities are cleared whatever the result, so the next brush launch sets its
        // own.
        Common.TEXT_ENTITY = null;
        Common.IMAGE_ENTITY = null;
    }

    private void onTextEditResult(ActivityResult result) {
        // The text is read only when the result carries data. It goes to the text entity that
        // onTextEdit stored in Common.MOTION_ENTITY, which is cleared afterwards.
        String text = result.getData() == null ? null : result.getData().getStringExtra(XorStringDecoder.decodeShorts(KEY_TEXT, 0, 3, 2714));
        if (result.getResultCode() == RESULT_OK && text != null && Common.MOTION_ENTITY instanceof TextEntity)
            onDone(text, null, Common.MOTION_ENTITY);
        Common.MOTION_ENTITY = null;
    }

    /**
     * A picked font is copied, under its own name, into the font folder that FontUploadFragment
     * lists and FontProvider loads a font file from by its path.
     */
    private void onFontResult(Uri uri) {
        if (uri == null) return;
        // The last path segment is the fallback name when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        // getName keeps only the final path component, so a name such as a/b.ttf is copied as
        // b.ttf inside the font folder.
        File font = new File(BitmapUtils.getFolderFont(getApplicationContext()), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A failed copy is logged, and the panel is not told.
            FileUtils.copyInputStreamToFile(in, font);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // If the upload panel is open, it lists the new font by its path.
        if (FontUploadFragment.instance != null) FontUploadFragment.instance.addFont(font.getPath());
    }

    /**
     * The surah found is added as AddSuraNameFragment adds the surah of a spinner position.
     */
    private void onSurahSearchResult(ActivityResult result) {
        Object item = result.getData() == null ? null : result.getData().getSerializableExtra(XorStringDecoder.decodeShorts(KEY_SURAH, 0, 4, 1045));
        if (result.getResultCode() != RESULT_OK || item == null) return;
        // The surah index is 1-based and position is 0-based, so the number added is position + 1.
        int position = ((ItemQuranSearch) item).getSurahIndex() - 1;
        // The prefix depends on the number of digits: 1 to 9 take the first two shorts of
        // SURAH_PREFIX, 10 to 99 take the third, and 100 and above take none.
        if (position + 1 < 10) onAddSuraName(XorStringDecoder.decodeShorts(SURAH_PREFIX, 0, 2, 2887) + (position + 1));
        else if (position + 1 < 100) onAddSuraName(XorStringDecoder.decodeShorts(SURAH_PREFIX, 2, 1, 582) + (position + 1));
        else onAddSuraName("" + (position + 1));
    }

    private void onSearchResult(ActivityResult result) {
        // A verse found goes to the open verse panel.
        Object item = result.getData() == null ? null : result.getData().getSerializableExtra(XorStringDecoder.decodeShorts(KEY_SEARCH, 0, 4, 964));
        // If no verse panel is open, the result is dropped.
        if (result.getResultCode() == RESULT_OK && item != null && QuranFragment.instance != null) QuranFragment.instance.add((ItemQuranSearch) item);
    }

    // ----------------------------------------------------------------------------------------
    // MotionViewAsaloun.MotionViewCallback

    @Override
    public void onEntitySelected(MotionEntity entity) {
        binding.layoutFastEdit.getRoot().setVisibility(View.VISIBLE);
        // A canvas entity that has a timeline item selects that item too.
        if (entity.getEntityTimeLine() != null) binding.trackView.selectEntity(entity.getEntityTimeLine());
    }

    @Override
    public void onEmptySelected() {
        binding.layoutFastEdit.getRoot().setVisibility(View.GONE);
        binding.trackView.unselectEntity();
    }

    @Override
    public void onEntityDoubleTap(MotionEntity entity) {
        // Only a text opens the editor on a double tap.
        if (entity instanceof TextEntity)
            TextEditorDialogFragment.getInstance(mResources, entity.getLayer(), entity, this).show(getSupportFragmentManager(), null);
    }

    /**
     * The tests run in order and the first match takes the colour: the overlay listener; no type
     * (the background); the frame's outer shadow, or an inner border while the normal border panel
     * is closed; a selected non-text entity; the normal border panel's outer or inner colour; and
     * finally a selected text.
     */
    @Override
    public void onPickerColor(MInterface mInterface, int lint, MotionEntity selectedEntity) {
        // The listener and the type say what the colour is for: an overlay, the background (no
        // type), the frame, a picture or shape, or a text.
        PickerColorType type = binding.studioMotionView.getPickerColorEntity().getPickerColorType();
        if (mInterface instanceof OverlayFragment.IOverlayColor) {
            ((OverlayFragment.IOverlayColor) mInterface).addColor(lint);
            if (OverlayFragment.instance != null) OverlayFragment.instance.updatePicker(Utils.getHexColor(lint));
        } else if (type == null) {
            onChangeBgColor(lint);
            if (ColorBackgroundFragment.instance != null) ColorBackgroundFragment.instance.updatePicker(Utils.getHexColor(lint));
        } else if (type == PickerColorType.OUTER_SHADOW || (type == PickerColorType.INNER_BORDER && NormalBorderFragment.instance == null)) {
            pickedBorderColor(type, lint);
        } else if (selectedEntity != null && !(selectedEntity instanceof TextEntity)) {
            pickedImageColor(type, lint, selectedEntity);
        } else if (type == PickerColorType.OUTER_BORDER && NormalBorderFragment.instance != null) {
            NormalBorderFragment.instance.addColorOuter(lint);
        } else if (type == PickerColorType.INNER_BORDER && NormalBorderFragment.instance != null) {
            NormalBorderFragment.instance.addColorInner(lint);
        } else if (selectedEntity instanceof TextEntity) {
            pickedTextColor(type, lint, selectedEntity);
        }
        // Redraws the canvas whichever branch took the colour.
        binding.studioMotionView.updateUI();
    }

    /**
     * The colour goes where the panel that asked for it puts one of its own colours, and the open
     * panel shows it.
     */
    private void pickedTextColor(PickerColorType type, int color, MotionEntity entity) {
        String hex = Utils.getHexColor(color);
        Font font = entity.getLayer().getFont();
        // Types not listed here only redraw the entity below.
        switch (type) {
            case GLOW_SHADOW:
                // An open glow panel applies the colour itself; without the panel, the colour goes
                // straight onto the layer.
                if (ShadowGlowFragment.instance != null) ShadowGlowFragment.instance.updateViewColor(hex);
                else entity.getLayer().getOuter_shadow().setGradient(new Gradient(hex));
                break;
            case FILL:
                ((TextEntity) entity).addColor(this, hex);
                if (ColorFragment.instance != null) ColorFragment.instance.updatePickerColor(hex);
                break;
            case OUTLINE:
                // The outline panel writes only an outline the text already has.
                if (font.getOutline() != null) font.getOutline().setGradient(new Gradient(hex));
                break;
            case SHADOW:
                entity.getLayer().getEffect().setGradient(new Gradient(hex));
                if (ShadowFragment.instance != null) ShadowFragment.instance.updateColor(new Gradient(hex));
                break;
            case HIGHLIGHT:
                ((TextEntity) entity).addColorHiglight(color);
                if (HiglightTextFragment.instance != null) HiglightTextFragment.instance.updateViewColor(color);
                break;
            case TACHKIL:
                ((TextEntity) entity).getLayer().setColorTachkil(color);
                if (ColorTachkilIslamFragment.instance != null) ColorTachkilIslamFragment.instance.updatePickerColor(hex);
                if (TachkilColorFragment.instance != null) TachkilColorFragment.instance.updatePickerColor(hex);
                break;
            case BACKGROUND_TEXT_FILL:
                // Both gradient stops get the colour, so the fill is solid.
                font.getBgText().getGradient().setFirstColor(hex);
                font.getBgText().getGradient().setSecondColor(hex);
                if (BackgroundTextFragment.instance != null) BackgroundTextFragment.instance.updateViewColorFill(hex);
                break;
            case BACKGROUND_TEXT_OUTLINE:
                font.getBgText().getOutline().getGradient().setFirstColor(hex);
                font.getBgText().getOutline().getGradient().setSecondColor(hex);
                if (BackgroundTextFragment.instance != null) BackgroundTextFragment.instance.updateViewColorOutline(hex);
                break;
            case ICON_QURAN:
                // The Quran mark panel re-applies its icon with the new colours.
                if (EditIconeQuranFragment.instance != null) EditIconeQuranFragment.instance.updateColorIcon(hex);
                else ((TextEntity) entity).setColor_icon(new Gradient(hex));
                // These cases return before the updateEntity below.
                return;
            case NUMBER_QURAN:
                if (EditIconeQuranFragment.instance != null) EditIconeQuranFragment.instance.updateColorNumber(hex);
                else ((TextEntity) entity).setColor_number(new Gradient(hex));
                return;
        }
        // Redraws the text from its changed layer.
        if (entity instanceof TextEntity) ((TextEntity) entity).updateEntity();
    }

    @Override
    public void onDelete(MotionEntity entity) {
        if (entity == null) return;
        // A delete asked by a panel goes through the canvas, which calls back here once the
        // entity is hidden.
        if (entity.isVisible()) {
            binding.studioMotionView.deletedEntity(entity);
            return;
        }
        // An item already hidden on the timeline is not deleted again.
        if (entity.getEntityTimeLine() != null && entity.getEntityTimeLine().visible()) {
            // The timeline's own record of the delete is dropped; the step is the canvas's.
            skipTimeLineRecord = true;
            binding.trackView.deleteEntity(entity);
            skipTimeLineRecord = false;
            // A deleted video leaves a gap, which packing closes.
            chainVideos();
            binding.trackView.calculMaxTime();
            showTime();
        }
        // Reached only on the second pass. The quick-edit bar and the panels close, and the design
        // is saved.
        binding.layoutFastEdit.getRoot().setVisibility(View.GONE);
        closePanels();
        saveWorkspace();
    }

    private void pickedImageColor(PickerColorType type, int lint, MotionEntity entity) {
        // Set as the panel that asked sets a colour of its own palette, then drawn and saved; the
        // panel's swatch shows it.
        Gradient gradient = new Gradient(Utils.getHexColor(lint));
        // For a drawn shape, image and shape are both null, and drawn holds its attributes.
        ImageEntity image = entity instanceof ImageEntity ? (ImageEntity) entity : null;
        ShapesEntity shape = entity instanceof ShapesEntity ? (ShapesEntity) entity : null;
        ShapesAttribues drawn = entity instanceof GeometrieEntity ? ((GeometrieEntity) entity).getShapesAttribues() : null;
        // A drawn shape's outline is the outline colour in its attributes; pictures and shapes
        // carry an outline object instead.
        if (type == PickerColorType.OUTLINE && drawn != null) drawn.getmOutlineColor().setColor_gradient(gradient);
        else if (type == PickerColorType.OUTLINE) (image != null ? image.getOutline() : shape.getOutline()).setGradient(gradient);
        else if (type == PickerColorType.BORDER_IMAGE) (image != null ? image.getBorderImg() : shape.getBorderImg()).setGradient(gradient);
        else if (type == PickerColorType.SHADOW) entity.getLayer().getEffect().setGradient(gradient);
        else if (type == PickerColorType.GLOW_SHADOW) entity.getLayer().getOuter_shadow().setGradient(gradient);
        else if (type == PickerColorType.INNER_SHADOW) entity.getLayer().getInner_shadow().setGradient(gradient);
        else if (type == PickerColorType.GRADIENT_IMG) entity.getLayer().getGradientRect().setColor(lint);
        else if (type == PickerColorType.TINT_COLOR_IMG) image.getAdjustImg().setTintColor(lint);
        else if (type == PickerColorType.FILL) {
            // A shape whose fill is off gets one from the pick, as its fill panel's own picker gives.
            ShapesAttribues filled = drawn != null ? drawn : shape.getShapesAttribues();
            if (filled.getmFillColor() == null) filled.setmFillColor(new FillColor());
            filled.getmFillColor().setColor_gradient(gradient);
        }
        if (image != null) image.updateEntity();
        if (shape != null) shape.updateEntity();
        // onUpdate redraws, rebuilds a drawn shape and saves.
        onUpdate(entity, null);
        // Swatches show the gradient's first colour, which is the hex of the pick.
        String color = gradient.getFirstColor();
        // Only panels that exist are told, each matched to its own type.
        if (type == PickerColorType.OUTLINE && OutlineShapeFragment.instance != null) OutlineShapeFragment.instance.updateViewColor(color);
        if (type == PickerColorType.OUTLINE && OutlineImageFragment.instance != null) OutlineImageFragment.instance.updateViewColor(color);
        if (type == PickerColorType.BORDER_IMAGE && BorderImageFragment.instance != null) BorderImageFragment.instance.updateViewColor(color);
        if (type == PickerColorType.SHADOW && ShadowFragment.instance != null) ShadowFragment.instance.updateColor(gradient);
        if (type == PickerColorType.GLOW_SHADOW && ShadowGlowFragment.instance != null) ShadowGlowFragment.instance.updateViewColor(color);
        if (type == PickerColorType.INNER_SHADOW && ShadowInnerFragment.instance != null) ShadowInnerFragment.instance.updateViewColor(color);
        if (type == PickerColorType.GRADIENT_IMG && GradientImgFragment.instance != null) GradientImgFragment.instance.updateViewColor(color);
        if (type == PickerColorType.TINT_COLOR_IMG && TintColorImageFragment.instance != null) TintColorImageFragment.instance.updateViewColor(color);
        if (type == PickerColorType.FILL && EditFillColorShapeFragment.instance != null) EditFillColorShapeFragment.instance.updateViewColor(color);
        if (type == PickerColorType.FILL && EditSvgImgFragment.instance != null) EditSvgImgFragment.instance.updateViewColor(color);
    }

    private void pickedBorderColor(PickerColorType type, int lint) {
        // The frame takes the colour as the panel that asked sets one of its own (the inner one at
        // the frame's opacity), even where that panel is not shown; an open one then shows it.
        Border border = binding.studioMotionView.getmBorder();
        // The outer shadow takes the plain colour. When the frame's opacity is anything other than
        // 255, the inner colour becomes a hex colour carrying that opacity.
        if (type == PickerColorType.OUTER_SHADOW) border.setColor_shadow_outer(lint);
        else border.setColor_inner(border.getOpacity() != 255 ? Utils.getHexColor(lint, border.getOpacity()) : lint);
        if (type == PickerColorType.OUTER_SHADOW && ShadowOuterBorderFragment.instance != null) ShadowOuterBorderFragment.instance.addColor(lint);
        if (type == PickerColorType.INNER_BORDER && OneColorBorderFragment.instance != null) OneColorBorderFragment.instance.addColorInner(lint);
    }

    @Override
    public void onDuplicate(MotionEntity entity) {
        // Only text and pictures are duplicated; any other kind returns without a copy.
        MotionEntity copy = null;
        if (entity instanceof TextEntity) copy = ((TextEntity) entity).duplicate();
        else if (entity instanceof ImageEntity) copy = ((ImageEntity) entity).duplicate();
        if (copy == null) return;
        float start = entity.getLayer().getStart();
        float end = entity.getLayer().getEnd();
        // The copy keeps the original's times, with the default span when the end is not after the
        // start.
        addToTimeLine(copy, start, end > start ? end : start + DEFAULT_LAYER_MS);
        binding.studioMotionView.addEntityDuplicate(copy);
    }

    @Override
    public void onTapEntity(MotionEntity entity) {
        openSettings(entity);
    }

    @Override
    public void onDelete() {
        binding.studioMotionView.updateUI();
    }

    /**
     * The end of the export chain: the workspace keeps what it saved, and the animation style
     * screen goes on to ExportVideoActivity. The canvas now holds the export's sizes, so the
     * editor closes.
     */
    @Override
    public void onExport(Bitmap photo, int angle, boolean isSave) {
        // Hides the export's progress indicator.
        binding.mprogress.setVisibility(View.GONE);
        saveWorkspace();
        // The export duration travels under a hidden key; AnimationStyleActivity then uses its
        // default.
        Intent intent = new Intent(getApplicationContext(), AnimationStyleActivity.class);
        intent.putExtra(Common.ID_WORKSPACE, id_workspace);
        startActivity(intent);
        toFinish();
    }

    @Override
    public void onAddEntity(boolean isFirst) {
        saveWorkspace();
    }

    @Override
    public void onActiveZoom() {
        // The reset-zoom button shows only while the canvas is zoomed.
        binding.visibleToolZoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisactiveZoom() {
        binding.visibleToolZoom.setVisibility(View.GONE);
    }

    @Override
    public void resetZoom() {
        binding.visibleToolZoom.setVisibility(View.GONE);
    }

    @Override
    public void onSelectGroup() {
    }

    @Override
    public void onSizeUpdate(MotionEntity endEntity) {
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onAutoSave() {
        saveWorkspace();
    }

    @Override
    public void watermarkClick() {
        toSubscribe();
    }

    @Override
    public void onSelectTool() {
        openSettings(binding.studioMotionView.getSelectedEntity());
    }

    @Override
    public void onMove() {
    }

    @Override
    public void onRotate() {
    }

    @Override
    public void onResize() {
    }

    @Override
    public void onUp() {
        // After a touch ends on the canvas, the layer times are read back from the timeline and
        // the design is saved.
        binding.trackView.setupTime();
        showTime();
        saveWorkspace();
    }

    @Override
    public void vibration() {
    }

    @Override
    public void showTool() {
        openSettings(binding.studioMotionView.getSelectedEntity());
    }

    // ----------------------------------------------------------------------------------------
    // Playback

    /**
     * Plays from the cursor, or from the start once the cursor is at the end.
     */
    private void play() {
        TimeLineView trackView = binding.trackView;
        // An empty timeline has nothing to play.
        if (trackView.getMaxTime() <= 0) return;
        // At or past the end, the cursor goes back to 0: with a maximum of 12000 and the cursor at
        // 12000, playback restarts from 0.
        if (playheadMs() >= trackView.getMaxTime()) trackView.updateCursur(0);
        trackView.setPlaying(true);
        binding.btnPlay.setImageResource(R.drawable.ic_pause_media);
        // Sets playFrom and playClock and seeks the players before the first frame.
        onCursorMoved();
        // The first frame runs at once; later ones follow every PLAY_FRAME_MS.
        playHandler.post(playFrame);
    }

    private void onPlayFrame() {
        TimeLineView trackView = binding.trackView;
        // The time comes from the clock, not from a frame count, so late frames do not slow
        // playback: playFrom 4000 and 1000 ms later give 5000.
        int ms = playFrom + (int) (SystemClock.uptimeMillis() - playClock);
        trackView.updateCursur(Math.min(ms, trackView.getMaxTime()));
        showTime();
        // At the end the cursor rests on the last time and playback stops.
        if (ms >= trackView.getMaxTime()) {
            pause();
            return;
        }
        // No seek while playing: running players keep their own time, and stopped ones are sought
        // as they start.
        syncPlayers(ms, false);
        // 40 ms between frames, 25 frames a second.
        playHandler.postDelayed(playFrame, PLAY_FRAME_MS);
    }

    /**
     * Playing goes on from where the cursor now is.
     */
    private void onCursorMoved() {
        // Called on every cursor jump; the clock and the players restart from the new place.
        playFrom = playheadMs();
        playClock = SystemClock.uptimeMillis();
        syncPlayers(playFrom, true);
        showTime();
    }

    private int playheadMs() {
        return Math.round(cursorMs());
    }

    private void showTime() {
        binding.tvTime.setText(formatTime(playheadMs()));
        binding.tvTimeEnd.setText(formatTime(Math.max(0, binding.trackView.getMaxTime())));
    }

    private static String formatTime(int ms) {
        // Whole seconds, with minutes not wrapped into hours: 75500 ms shows 1:15 and 3725000
        // shows 62:05.
        int seconds = ms / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Each player sounds while one of its layers is under the cursor (a split video shares its
     * player with the other piece), from the layer's trimmed start; the others pause. The canvas
     * shows the video layer under the cursor, at its frame of that moment.
     */
    private void syncPlayers(int ms, boolean seek) {
        // One entry per player: a position in ms when a layer it plays is under the cursor, or
        // null when none is.
        Map<MediaPlayer, Float> due = new HashMap<>();
        for (EntityVideo video : binding.trackView.getEntityVideo()) {
            due(due, video.getMediaPlayer(), video, video.getStart(), ms);
            float in = within(video, ms);
            if (in >= 0 && video.getMotionEntity() != null) {
                // The video under the cursor shows its frame of that moment: the source start plus
                // the time into the clip.
                video.getMotionEntity().setBitmap(frameAt(video.getUri(), video.getStart() + in));
                binding.studioMotionView.setVideoEntity(video.getMotionEntity());
                binding.studioMotionView.invalidate();
            }
        }
        // The audio layer is checked after the videos, with its own player.
        if (playerAudio != null) due(due, audioPlayer, playerAudio, playerAudio.getStart(), ms);
        for (Map.Entry<MediaPlayer, Float> entry : due.entrySet()) {
            MediaPlayer player = entry.getKey();
            // A player is sought when asked to, or when it is stopped. A running one is left alone
            // so it keeps playing smoothly.
            if (entry.getValue() != null && (seek || !player.isPlaying()))
                player.seekTo(Math.round(entry.getValue()));
            // Due players start only while the timeline plays; any other running player pauses.
            if (entry.getValue() != null && binding.trackView.isPlaying()) {
                if (!player.isPlaying()) player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }
        // Volumes are set again after the players start.
        applyVolume();
    }

    private void due(Map<MediaPlayer, Float> due, MediaPlayer player, Entity entity, float startMs, int ms) {
        if (player == null) return;
        // Example at 216 pixels per second: a clip at 432 pixels (2000 ms), 648 wide (3000 ms),
        // with a source start of 1500, and the cursor at 3000 give in = 1000, so its player is due
        // at 2500.
        float in = within(entity, ms);
        // A null never overwrites a position given by another piece on the same player.
        if (in >= 0) due.put(player, startMs + in);
        else if (!due.containsKey(player)) due.put(player, null);
    }

    /**
     * How far ms is into the layer, or -1 when the layer is deleted or not under ms.
     */
    private float within(Entity entity, int ms) {
        float sec = binding.trackView.getSecond_in_screen();
        // Continuing the example: 3000 - 432 / 216 * 1000 = 1000, which is under the 3000 ms
        // width. At 5000 ms, in is 3000, which is not under the width, so the result is -1. The
        // right edge itself counts as outside.
        float in = ms - entity.getRect().left / sec * 1000f;
        return entity.visible() && in >= 0 && in < entity.getRect().width() / sec * 1000f ? in : -1;
    }

    /**
     * Mute silences every layer; otherwise the running fade sets the volume, and a video layer
     * keeps its own sound switch and volume.
     */
    private void applyVolume() {
        float volume = mute ? 0f : fadeVolume;
        if (audioPlayer != null) audioPlayer.setVolume(volume, volume);
        for (EntityVideo video : binding.trackView.getEntityVideo()) {
            // Example: a fade at 0.5 and a video volume of 0.8 give 0.4; a video with its sound
            // off gets 0.
            float v = video.isSoundEnable() ? volume * video.getVolume() : 0f;
            if (video.getMediaPlayer() != null) video.getMediaPlayer().setVolume(v, v);
        }
    }

    private MediaPlayer newPlayer(Uri uri) {
        // MediaPlayer.create gives null when it cannot open the Uri; the callers here check for a
        // null player.
        return uri == null ? null : MediaPlayer.create(getApplicationContext(), uri);
    }

    // ----------------------------------------------------------------------------------------
    // TimeLineView.ITrimLineCallback

    @Override
    public void onAddVideo(Entity entity) {
        onAddVideoNotInvalid(entity);
        binding.trackView.invalidate();
    }

    @Override
    public void onAddVideoNotInvalid(Entity entity) {
        EntityVideo video = (EntityVideo) entity;
        // Only a clip without a player gets one, so split pieces keep the player they share.
        if (video.getMediaPlayer() == null) video.setMediaPlayer(newPlayer(video.getUri()));
        // Recomputes the total length with the videos, then the players and the time labels follow
        // the cursor.
        binding.trackView.calculMaxTimeVideo();
        syncPlayers(playheadMs(), true);
        showTime();
    }

    /**
     * The mute button stands for every layer's sound; a video taken or drawn on the timeline
     * shows it as it is.
     */
    @Override
    public void videoSoundView(boolean mute, EntityVideo entityVideo) {
        updateSoundBtn();
    }

    @Override
    public void updateSoundBtn(EntityVideo entityVideo) {
        updateSoundBtn();
    }

    /**
     * Called with the fade's volume, from 0 to 1 (EntityAudio.setFadeInDelta).
     */
    @Override
    public void fadeInAudio(float timeInVideo) {
        // The fade level applies to every player, unless muted.
        fadeVolume = timeInVideo;
        applyVolume();
    }

    @Override
    public void fadeOutAudio(float timeInVideo) {
        fadeVolume = timeInVideo;
        applyVolume();
    }

    @Override
    public void updateSoundBtn() {
        binding.ivBtnSound.setVisibility(mute ? View.GONE : View.VISIBLE);
        binding.ivUnmout.setVisibility(mute ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate(boolean checkEntity) {
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onUpdate(MotionEntity entity) {
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onSplit(Entity entity) {
        binding.trackView.setupTime();
        saveWorkspace();
    }

    @Override
    public void onEditEntity(Entity entity) {
        openSettings(entity.getEntity());
    }

    @Override
    public void onRedoAudio() {
        binding.trackView.calculMaxTime();
        showTime();
    }

    @Override
    public void onRedoVideo(EntityVideo entity) {
        onAddVideo(entity);
    }

    @Override
    public void onEmptySelect() {
        binding.studioMotionView.unselectEntity();
        binding.layoutFastEdit.getRoot().setVisibility(View.GONE);
    }

    /**
     * The cursor has entered an audio layer: the player takes it up where the cursor is. A fade
     * that starts there sets the volume itself.
     */
    @Override
    public void onUpdatePlayerAudio(EntityAudio selectedAudio) {
        // Entering a different audio layer releases the old player and opens one for the new
        // layer; re-entering the same layer keeps its player.
        if (selectedAudio != playerAudio) {
            if (audioPlayer != null) audioPlayer.release();
            audioPlayer = newPlayer(selectedAudio.getUri());
            playerAudio = selectedAudio;
        }
        // Full volume, unless the layer starts with a fade in, which sets the volume itself.
        if (!selectedAudio.isStartFadeIn()) fadeVolume = 1f;
        syncPlayers(playheadMs(), true);
    }

    /**
     * The timeline was scrolled or flung; the position is read back from it.
     */
    @Override
    public void onSeekPlayer(float currentPosition) {
        onCursorMoved();
    }

    @Override
    public void onDelete(Entity entity) {
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onSelectEntity(Entity entity, float timeInVideo) {
        // The canvas selects the entity behind the item, if it has one.
        if (entity.getEntity() != null) binding.studioMotionView.selectEntity(entity.getEntity(), false);
        binding.layoutFastEdit.getRoot().setVisibility(View.VISIBLE);
        // Video and audio items open their edit panel, which is updated with the item before it is
        // shown.
        if (entity instanceof EntityVideo || entity instanceof EntityAudio) {
            EditVideoAudioFragment panel = EditVideoAudioFragment.getInstance(clipPanel, mResources, entity);
            panel.update(entity);
            showPanel(binding.containerMenuStudio, panel);
        }
    }

    /**
     * The panel of the video or audio layer selected on the timeline, with its fade and volume
     * panels. Its own callback object: its onDelete(Entity) is not the timeline's.
     */
    private class ClipPanel implements EditVideoAudioFragment.IEditAudioVideo,
            IFadeMediaFragment.IFadeMediaDCallback, VolumeFragment.IVolume {

        @Override
        public void onDelete(Entity entity) {
            // Items with a canvas entity are deleted through the activity's two-pass delete; the
            // rest are deleted on the timeline only.
            if (entity.getEntity() != null) {
                StudioActivity.this.onDelete(entity.getEntity());
                return;
            }
            binding.trackView.deleteEntity(entity);
            binding.trackView.calculMaxTime();
            closePanels();
            saveWorkspace();
        }

        @Override
        public void onReplace(Entity entity) {
            replace(entity.getEntity());
        }

        /**
         * Cuts the video at the cursor; the piece after it comes next on the timeline with the
         * same player, from its place in the video, and its picture joins the canvas as a picked
         * video's does. Both records of the cut on the timeline are one step.
         */
        @Override
        public void split(Entity entity) {
            if (!(entity instanceof EntityVideo)) return;
            EntityVideo video = (EntityVideo) entity;
            TimeLineView trackView = binding.trackView;
            float x = trackView.getXCursur();
            // Only a cursor strictly inside the clip cuts it.
            if (x <= video.getRect().left || x >= video.getRect().right) return;
            EntityVideo piece = video.split(x, 0);
            // Example at 216 pixels per second: a clip at 432 with a source start of 1500, cut at
            // 864, gives a piece that starts 2000 ms later in the source, at 3500.
            piece.setStart(video.getStart() + (x - video.getRect().left) / trackView.getSecond_in_screen() * 1000f);
            // The original now ends at the cursor.
            video.setCurrentRect();
            video.setRight(x);
            video.onChange();
            // Any onAddStack this first record triggers is dropped, leaving the cut as one step.
            skipTimeLineRecord = true;
            trackView.addStack(video, EntityAction.SPLIT);
            skipTimeLineRecord = false;
            trackView.stackSplit(piece);
            // On the canvas first, so that the save after the cut (onSplit) keeps the piece.
            binding.studioMotionView.addVideoEntity_no_selected((VideoEntity) piece.getMotionEntity());
            // The piece goes right after the original in the timeline's list, where packing keeps
            // it.
            trackView.splitVideo(piece, trackView.getEntityVideo().indexOf(video) + 1);
            trackView.invalidate();
        }

        /**
         * The gradient and tint panels take a picture (ImageEntity), and no panel masks a layer.
         */
        @Override
        public void toGradient() {
        }

        @Override
        public void toTint() {
        }

        @Override
        public void toMask() {
        }

        @Override
        public void onRemoveSound() {
            // Turns off only a video's sound switch; audio items are not changed.
            if (binding.trackView.getSelectedEntity() instanceof EntityVideo)
                ((EntityVideo) binding.trackView.getSelectedEntity()).setSoundEnable(false);
            applyVolume();
            saveWorkspace();
        }

        @Override
        public void toVolume() {
            // Opens at the video's current volume; VolumeFragment reports back through onVolume.
            if (binding.trackView.getSelectedEntity() instanceof EntityVideo)
                showPanel(binding.containerMenuStudio, VolumeFragment.getInstance(mResources,
                        ((EntityVideo) binding.trackView.getSelectedEntity()).getVolume(), this));
        }

        @Override
        public void fade() {
            Entity entity = binding.trackView.getSelectedEntity();
            // The fade panel gets the item and the pixels per second to place the fade.
            if (entity != null) showPanel(binding.containerMenuStudio, IFadeMediaFragment.getInstance(mResources,
                    this, entity, binding.trackView.getSecond_in_screen()));
        }

        @Override
        public void update() {
            binding.trackView.invalidate();
        }

        @Override
        public void onVolume(float volume) {
            // Applies only to the selected video; the change is heard at once but is not saved
            // here.
            if (binding.trackView.getSelectedEntity() instanceof EntityVideo)
                ((EntityVideo) binding.trackView.getSelectedEntity()).setVolume(volume);
            applyVolume();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void play() {
            if (!binding.trackView.isPlaying()) StudioActivity.this.play();
        }

        @Override
        public void onDone() {
            StudioActivity.this.onDone();
        }
    }

    @Override
    public void onPlayVibration() {
        playVibration.play();
    }

    @Override
    public void pause() {
        // With playing switched off, syncPlayers pauses every running player at the cursor.
        playHandler.removeCallbacks(playFrame);
        binding.trackView.setPlaying(false);
        binding.btnPlay.setImageResource(R.drawable.ic_play_media);
        syncPlayers(playheadMs(), false);
        binding.trackView.invalidate();
    }

    // ----------------------------------------------------------------------------------------
    // QuranFragment.IQuranCallback

    @Override
    public void addQuran(String quran, TextEntity textEntity, List<MSpannable> mSpannables, int id_vector, boolean isVisible) {
        // An existing verse is edited in place: the timeline is untouched and nothing is saved
        // here.
        if (textEntity != null) {
            textEntity.getLayer().setText(quran);
            textEntity.getLayer().setSpannable(mSpannables);
            textEntity.updateEntity();
            binding.studioMotionView.updateUI();
            return;
        }
        // A new verse is placed after the existing ones.
        addQuranText(quran, mSpannables, id_vector, isVisible);
    }

    @Override
    public void addTranslation(String data_aya, TextEntity textEntity, boolean isVisible) {
        if (textEntity != null) {
            textEntity.getLayer().setText(data_aya);
            textEntity.updateEntity();
            binding.studioMotionView.updateUI();
            return;
        }
        TextLayer layer = newTextLayer(data_aya);
        layer.setTranslation(true);
        TextEntity entity = new TextEntity(layer, canvasW, canvasH, fontProvider);
        // A translation runs alongside the verse added last.
        List<EntityQuran> list = binding.trackView.getListQuran();
        float start = cursorMs(), end = start + DEFAULT_LAYER_MS;
        // The last item of the verse list, shown or not, supplies the times.
        if (!list.isEmpty()) {
            start = list.get(list.size() - 1).getEntity().getLayer().getStart();
            end = list.get(list.size() - 1).getEntity().getLayer().getEnd();
        }
        entity.getLayer().setVisible(isVisible);
        addLayer(entity, start, end, isVisible);
    }

    @Override
    public void onErrorLimitation() {
        showSnackbar(mResources.getString(R.string.limit_ayahs));
    }

    @Override
    public void onDone(int surah_number) {
        // The batch is done: the total length is recomputed, the canvas redrawn and the design
        // saved.
        binding.trackView.calculMaxTime();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void addAyaAddress(String address, TextEntity textEntity) {
        // An aya address is added as plain text at the cursor.
        addText(address);
    }

    @Override
    public void onSearch() {
        searchLauncher.launch(new Intent(getApplicationContext(), SearchQuranActivity.class));
    }

    @Override
    public void addBismilalah(String line, TextEntity textEntity) {
        // These lines are Quran text, shown, with no spannables and no vector mark.
        addQuranText(line, null, -1, true);
    }

    @Override
    public void addAoudhB_Allah(String line, TextEntity textEntity) {
        addQuranText(line, null, -1, true);
    }

    // ----------------------------------------------------------------------------------------
    // TextEditorDialogFragment.OnTextLayerCallback

    @Override
    public void onDone(String text, Layer layer, MotionEntity motionEntity) {
        // An entity that is given is edited in place; without one, the text becomes a new layer.
        if (motionEntity instanceof TextEntity) {
            ((TextEntity) motionEntity).getLayer().setText(text);
            ((TextEntity) motionEntity).updateEntity();
            binding.studioMotionView.updateUI();
            saveWorkspace();
        } else {
            addText(text);
        }
    }

    // ----------------------------------------------------------------------------------------
    // TextFragment.ITextCallback and ImageSettupFragment.IImageSetup

    @Override
    public void updateColorTachkil(TextEntity entityLayer) {
        entityLayer.updateEntity();
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onTextEdit(MotionEntity entityLayer) {
        // TextEditActivity returns only the text, so the entity waits in Common.MOTION_ENTITY for
        // onTextEditResult.
        Common.MOTION_ENTITY = entityLayer;
        textEditLauncher.launch(new Intent(getApplicationContext(), TextEditActivity.class));
    }

    @Override
    public void applyToAll(TextEntity textEntity, EntityAction entityAction) {
        binding.studioMotionView.applyToAll(textEntity, entityAction);
    }

    @Override
    public void addTexture(TextEntity textEntity, int drawable) {
        textEntity.getLayer().setTexture(drawable);
        textEntity.updateEntity();
        binding.studioMotionView.updateUI();
    }

    @Override
    public void noClick(boolean isClick) {
        binding.studioMotionView.setNoClick(isClick);
    }

    @Override
    public void toFontAct(TextEntity entityLayer, FontProvider fontProvider, FontFragment.IFontCallback iFontCallback) {
        showPanel(binding.containerFont, FontFragment.getInstance(entityLayer, entityLayer.getLayer().getText(),
                entityLayer.getLayer().isArabic(), mResources, iFontCallback, fontProvider, entityLayer.getLayer().getFont().getTypeface()));
    }

    @Override
    public void toBrush(TextEntity entityLayer) {
        // One of the two fields is set and the other cleared, so the brush screen knows which kind
        // of entity it paints.
        Common.TEXT_ENTITY = entityLayer;
        Common.IMAGE_ENTITY = null;
        Common.CURRENT_TEMPLATE = template;
        brushLauncher.launch(new Intent(getApplicationContext(), TachkilBrushColorAct.class));
    }

    @Override
    public void toBrush(ImageEntity motionEntity) {
        Common.TEXT_ENTITY = null;
        Common.IMAGE_ENTITY = motionEntity;
        Common.CURRENT_TEMPLATE = template;
        brushLauncher.launch(new Intent(getApplicationContext(), TachkilBrushColorAct.class));
    }

    @Override
    public void goneLayoutFont() {
        // Only the font container closes; the other panels stay open.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.containerFont.getId());
        if (fragment != null) getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        binding.containerFont.setVisibility(View.GONE);
    }

    @Override
    public void goneScaleXY() {
    }

    @Override
    public void onDeleteFont(String name, int pos) {
        MDialog.deleteFont(mResources, this, name, pos);
    }

    @Override
    public void onVisibleSelected(boolean visible) {
        if (visible) binding.studioMotionView.onSelectUp();
        else binding.studioMotionView.goneSelected();
    }

    @Override
    public void onVisibleSelected() {
        binding.studioMotionView.onSelectUp();
    }

    @Override
    public void onGoneSelected() {
        binding.studioMotionView.goneSelected();
    }

    @Override
    public void onPickerColor(MotionEntity motionEntity, PickerColorType type) {
        binding.studioMotionView.showPickerColor(this, motionEntity, type);
    }

    @Override
    public void onPickerColor(MInterface iOverlayColorCallback) {
        // The overlay takes the colour through its own listener; no picker type names it.
        binding.studioMotionView.showPickerColor(iOverlayColorCallback, binding.studioMotionView.getSelectedEntity(), null);
    }

    @Override
    public void onSelection(MotionEntity motionEntity) {
        binding.studioMotionView.selectEntity(motionEntity, false);
    }

    @Override
    public void onUploadFont() {
        // Any file type may be picked as a font.
        fontLauncher.launch("*/*");
    }

    @Override
    public void onUploadTexture() {
        // Only a text takes a texture.
        MotionEntity entity = binding.studioMotionView.getSelectedEntity();
        if (!(entity instanceof TextEntity)) return;
        pendingEntity = entity;
        pickImage(PICK_TEXTURE);
    }

    @Override
    public void onDuplicate(MotionEntity motionEntity, float x, float y) {
        onDuplicate(motionEntity);
    }

    @Override
    public void onMoveToBack(MotionEntity motionEntity) {
        binding.studioMotionView.moveEntityToBack(motionEntity);
        saveWorkspace();
    }

    @Override
    public void onMoveToFront(MotionEntity motionEntity) {
        binding.studioMotionView.bringLayerToFront(motionEntity);
        saveWorkspace();
    }

    @Override
    public void onSaveLastEntity(MotionEntity motionEntity, String tab) {
        binding.studioMotionView.saveLastEntity(motionEntity, tab);
    }

    @Override
    public void onUpdate(MotionEntity motionEntity, EntityAction entityAction) {
        // A drawn shape is drawn again from its fill and outline.
        if (motionEntity instanceof GeometrieEntity) ((GeometrieEntity) motionEntity).updateEntity();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void crop(ImageEntity motionEntity) {
        // The crop starts from the picture's original Uri and carries the workspace id.
        pendingEntity = motionEntity;
        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
        intent.setData(motionEntity.getUriOriginal());
        intent.putExtra(Common.ID_WORKSPACE, id_workspace);
        cropLauncher.launch(intent);
    }

    @Override
    public void onProgress(boolean open) {
        binding.mprogress.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toFullscreen(MotionEntity motionEntity) {
    }

    @Override
    public void onCutImg() {
        MotionEntity entity = binding.studioMotionView.getSelectedEntity();
        if (entity instanceof ImageEntity) crop((ImageEntity) entity);
    }

    @Override
    public void onChangeImg() {
        replace(binding.studioMotionView.getSelectedEntity());
    }

    @Override
    public void onEditImg() {
        MotionEntity entity = binding.studioMotionView.getSelectedEntity();
        if (entity instanceof ImageEntity) toBrush((ImageEntity) entity);
    }

    // ----------------------------------------------------------------------------------------
    // ProDataFragment.IProImageCallback, ImgStickerSvgFragment.IImageCallback, IAddImage

    @Override
    public void onAddImg(int resId, boolean isSubscribe) {
        addImage(resId);
    }

    @Override
    public void onAddImg(Uri imgUri) {
        addImage(imgUri);
    }

    @Override
    public void onAddIslam(DataFontAdabters.IslamItem item) {
        TextLayer layer = newTextLayer(item.getS());
        // The item's font replaces the default tab font that newTextLayer chose.
        layer.getFont().setTypeface(item.getFont());
        float start = cursorMs();
        addLayer(new TextEntity(layer, canvasW, canvasH, fontProvider), start, start + DEFAULT_LAYER_MS, true);
    }

    @Override
    public void onAddIslam(IslamInnerAdabters.IslamItem item) {
        TextLayer layer = newTextLayer(item.getS());
        layer.getFont().setTypeface(item.getFont());
        float start = cursorMs();
        addLayer(new TextEntity(layer, canvasW, canvasH, fontProvider), start, start + DEFAULT_LAYER_MS, true);
    }

    @Override
    public void onAddShape(int shape, boolean isSubscribes) {
        // Built as DrawTemplate builds a saved shape: the drawable at the canvas size, with an
        // empty fill.
        LoaderBitmap.INSTANCE.start(this, canvasW, canvasH, shape, bitmap -> {
            if (bitmap == null) return;
            // The shape starts with an empty fill, as a reopened shape has.
            ShapesAttribues shapesAttribues = new ShapesAttribues();
            shapesAttribues.setmFillColor(new FillColor());
            float start = cursorMs();
            addLayer(new ShapesEntity(new Layer(), bitmap, canvasW, canvasH, shape, shapesAttribues, null, null), start, start + DEFAULT_LAYER_MS, true);
        });
    }

    @Override
    public void onAddShape(GeometrieItem shapeList, boolean isSubscribes) {
        // A drawn shape needs no bitmap; its attributes come from the item, with the item's colour
        // as the fill.
        ShapesAttribues shapesAttribues = new ShapesAttribues();
        shapesAttribues.setTumbnail(shapeList.getImg());
        shapesAttribues.setTypeShape(shapeList.getType());
        shapesAttribues.setW(shapeList.getW());
        shapesAttribues.setH(shapeList.getH());
        shapesAttribues.setmFillColor(new FillColor(shapeList.getColor()));
        shapesAttribues.setmOutlineColor(shapeList.getOutlineColor());
        float start = cursorMs();
        addLayer(new GeometrieEntity(new Layer(), canvasW, canvasH, shapesAttribues), start, start + DEFAULT_LAYER_MS, true);
    }

    @Override
    public void toSearchSuraName() {
        surahSearchLauncher.launch(new Intent(getApplicationContext(), SearchSurahNameAct.class));
    }

    @Override
    public void onAdd(IslamInnerAdabters.IslamItem item, boolean isFirstAdd) {
        // A null item is ignored.
        if (item != null) onAddIslam(item);
    }

    @Override
    public void onShow(ModelOuterRvImage modelOuterRvImage, int pos) {
        // A category's show button opens all its pictures in place of the list.
        if (FragmentAddImage.instance != null)
            FragmentAddImage.instance.switchFragment(ImgStickerSvgFragment.getInstance(modelOuterRvImage.getImages(), this, modelOuterRvImage.isColorable()));
    }

    @Override
    public void onShow(ModelOuterIslam model, int pos) {
        if (FragmentAddImage.instance != null)
            FragmentAddImage.instance.switchFragment(IslamFragment.getInstance(fontProvider, pos, this, model, this));
    }

    @Override
    public void onAddSuraName(String s) {
        addText(s);
    }

    @Override
    public void onUpload() {
        // The background panel asks for its own picture; the others add an image layer.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.containerMenuStudio.getId());
        pickImage(fragment instanceof BackgroundFragment ? PICK_BACKGROUND : PICK_ADD);
    }

    // ----------------------------------------------------------------------------------------
    // BackgroundFragment.IBackgroundCallback, FrameFragment.IFrameCallback

    @Override
    public void onPickerColor() {
        // A background colour has no picker type.
        binding.studioMotionView.showPickerColor(this, null, null);
    }

    @Override
    public void onCreateCustomBg() {
        // Made once from the current solid background colour, with white items, the GRID_POINT
        // type and a size of 0.01.
        if (custumBg == null)
            custumBg = new CustumBg(new Gradient(Utils.getHexColor(template.getSolidColor())), new Gradient("#FFFFFF"), TypeCustumBg.GRID_POINT, .01f);
        showPanel(binding.containerMenuStudio, CreateBgFragment.getInstance(binding.mprogress, custumBg, null, mResources, this));
    }

    @Override
    public void onChangeBg(MDrawer mDrawer) {
        // The pattern is drawn at the canvas size and kept as the background picture, which the
        // workspace stores by its Uri.
        setBackgroundBitmap(BitmapDrawer.get(mDrawer, canvasW, canvasH));
    }

    private void setBackgroundBitmap(Bitmap bitmap) {
        // The pattern is saved to a file under the workspace id. A null bitmap or a failed save
        // changes nothing.
        Uri uri = bitmap == null ? null : Utils.saveBitmap(getApplicationContext(), bitmap, id_workspace);
        if (uri == null) return;
        template.setBitmapBG(new Pair<>(uri, bitmap));
        binding.studioMotionView.changebgColor();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void onChangeBgColor(Gradient shaderArray) {
        // The background picture is dropped so the gradient shows.
        template.setBitmapBG(null);
        template.setGradient(shaderArray);
        binding.studioMotionView.changebgColor();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void onChangeBgColor(int shader) {
        // Both the picture and the gradient are dropped so the solid colour shows.
        template.setBitmapBG(null);
        template.setGradient(null);
        template.setSolidColor(shader);
        binding.studioMotionView.changebgColor();
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void onUpdate() {
        binding.studioMotionView.updateUI();
    }

    @Override
    public void onPicker(PickerColorType pickerColorType) {
        // The colour picked goes to the open border panel (see onPickerColor above).
        binding.studioMotionView.showPickerColor(this, null, pickerColorType);
    }

    // ----------------------------------------------------------------------------------------
    // CustumBgAdabters.ICustomBgCallback: the background made in CreateBgFragment, drawn at the
    // canvas size after each change.

    private void drawCustomBg() {
        // Each change draws the whole pattern again at the canvas size and stores it through
        // setBackgroundBitmap.
        CreateBgTool.create(new CreateBgTool.ICreateBitmap() {
            @Override
            public void onCreate(Bitmap bitmap) {
                setBackgroundBitmap(bitmap);
            }

            @Override
            public void update() {
            }
        }, this, null, custumBg, canvasW, canvasH, -1);
    }

    @Override
    public void onAdd(CustumBg custumBg) {
        this.custumBg = custumBg;
        drawCustomBg();
    }

    @Override
    public void updateSize(float value) {
        // custumBg is set in onCreateCustomBg before CreateBgFragment opens; that is the only
        // place this class opens the panel.
        custumBg.setSize(value);
        drawCustomBg();
    }

    @Override
    public void updateOpacity(int value) {
        custumBg.setOpacityItem(value);
        drawCustomBg();
    }

    @Override
    public void updateBgColor(Gradient backgroundColor) {
        custumBg.setColorBg(backgroundColor);
        drawCustomBg();
    }

    @Override
    public void updateColorItem1(Gradient g) {
        custumBg.setColorItem1(g);
        drawCustomBg();
    }

    @Override
    public void updateColorItem2(Gradient g) {
        custumBg.setColorItem2(g);
        drawCustomBg();
    }

    @Override
    public void onAddText() {
        // The text a TEXT background repeats.
        TextEditorDialogFragment.getInstance(mResources, null, null, (text, layer, entity) -> {
            // The dialog's text goes to the pattern, not to a new layer.
            custumBg.setText(text);
            drawCustomBg();
        }).show(getSupportFragmentManager(), null);
    }

    // ----------------------------------------------------------------------------------------
    // FragmentLayerList.ILayerCallback

    @Override
    public void selected(MotionEntity entity) {
        binding.studioMotionView.selectEntity(entity, false);
    }

    @Override
    public void update() {
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }

    @Override
    public void swap(int f, int t) {
        // Reorders the layers on the canvas, then redraws and saves.
        binding.studioMotionView.swap(f, t);
        binding.studioMotionView.updateUI();
        saveWorkspace();
    }
}
