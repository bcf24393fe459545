package zendenex.asaloun.quranvideoediting;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zendenex.asaloun.quranvideoediting.databinding.ActivityExportVideoBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Feadback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;

/**
 * Renders a workspace to an mp4: its layers are built as the editor builds them, each frame is
 * drawn (background, then every layer whose time span holds the frame) and written as an image,
 * and FFmpegKit joins the images. Then the share screen opens on the video. Cancel returns to the
 * editor; a failure shows the bug report button.
 */
public class ExportVideoActivity extends BaseActivity {

    /**
     * A layer saved without an end lasts this long, as in the editor.
     */
    private static final float DEFAULT_LAYER_MS = 5000f;
    private static final String FRAME_NAME = "%05d.jpg";

    private ActivityExportVideoBinding binding;
    private Resources mResources;
    private String id_workspace;
    private ItemTemplate mItemTemplate;
    private final List<MotionEntity> entities = new ArrayList<>();
    private int width, height;
    private volatile boolean cancelled;
    private volatile FFmpegSession session;
    private String error = "";

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            cancel();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
        binding = ActivityExportVideoBinding.bind(getLayoutInflater().inflate(R.layout.activity_export_video, null));
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        binding.layoutReportBug.setVisibility(View.GONE);
        binding.btnCancel.setOnClickListener(v -> cancel());
        binding.btnSendBug.setOnClickListener(v -> Feadback.reportBug(this, mResources, error));
        showProgress(0);

        id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
        if (id_workspace != null)
            mItemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), id_workspace);
        if (mItemTemplate == null) {
            onFailed("no workspace " + id_workspace);
            return;
        }
        int w = mItemTemplate.getW(), h = mItemTemplate.getH();
        if (w <= 0 || h <= 0) {
            Pair<Integer, Integer> d = Utils.getDimension(ResizeType.values()[mItemTemplate.getResizeType()], 1080);
            w = d.first;
            h = d.second;
        }
        // The shorter side gets the workspace resolution; the encoder needs even sizes.
        int[] size = MotionViewAsaloun.calculateNewDimensions(w, h, mItemTemplate.getResolution());
        width = Math.max(2, size[0] & ~1);
        height = Math.max(2, size[1] & ~1);
        DrawTemplate.getListEntity(this, new FontProvider(mResources), width, height, mItemTemplate,
                new DrawTemplate.IGetTemplateCallback() {
                    @Override
                    public void onLoadEntity(MotionEntity motionEntity) {
                        entities.add(motionEntity);
                    }

                    @Override
                    public void onFinish() {
                        if (!cancelled) new Thread(ExportVideoActivity.this::render).start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        stopWork();
        super.onDestroy();
    }

    private static float end(Layer layer) {
        return layer.getEnd() > layer.getStart() ? layer.getEnd() : layer.getStart() + DEFAULT_LAYER_MS;
    }

    /**
     * Runs on a worker thread: writes the frames, then hands them to FFmpegKit.
     */
    private void render() {
        try {
            File frames = Utils.setupFolderVideo(getApplicationContext());
            int fps = mItemTemplate.getFrame_rate() > 0 ? mItemTemplate.getFrame_rate() : 25;
            float length = 0;
            for (MotionEntity entity : entities) length = Math.max(length, end(entity.getLayer()));
            if (length <= 0) length = DEFAULT_LAYER_MS;
            int count = Math.max(1, (int) Math.ceil(length * fps / 1000f));

            Bitmap background = drawBackground();
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            for (int i = 0; i < count; i++) {
                if (cancelled) return;
                float time = i * 1000f / fps;
                canvas.drawBitmap(background, 0, 0, null);
                for (MotionEntity entity : entities) {
                    Layer layer = entity.getLayer();
                    if (layer.isVisible() && entity.isVisible() && time >= layer.getStart() && time < end(layer))
                        entity.draw(canvas, paint);
                }
                try (FileOutputStream out = new FileOutputStream(new File(frames, String.format(Locale.US, FRAME_NAME, i)))) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                // Drawing the frames is the first 90 percent, encoding the rest.
                int percent = (i + 1) * 90 / count;
                runOnUiThread(() -> showProgress(percent));
            }
            background.recycle();
            frame.recycle();
            encode(frames, fps);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            runOnUiThread(() -> onFailed(String.valueOf(e)));
        }
    }

    /**
     * The workspace background: its image when it has one, else its gradient or its colour, drawn
     * as the editor draws it.
     */
    private Bitmap drawBackground() {
        Bitmap background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        canvas.drawColor(Color.BLACK);
        Gradient gradient = mItemTemplate.getGradientColor();
        if (gradient != null) {
            GradientDrawable drawable = new GradientDrawable();
            int[] colors = new int[gradient.getList().size()];
            for (int i = 0; i < colors.length; i++) colors[i] = Color.parseColor(gradient.getList().get(i));
            drawable.setColors(colors);
            drawable.setGradientType(gradient.getGradientType());
            if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT)
                drawable.setGradientRadius(gradient.getRadius() * Math.min(width, height));
            drawable.setOrientation(gradient.getGradientOrientation());
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } else {
            canvas.drawColor(mItemTemplate.getSolidColor());
        }
        if (mItemTemplate.getUri_bg() != null) {
            try {
                Bitmap image = LoaderBitmap.INSTANCE.get(getApplicationContext(), width, height, Uri.parse(mItemTemplate.getUri_bg()));
                canvas.drawBitmap(image, 0, 0, null);
                image.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return background;
    }

    private void encode(File frames, int fps) {
        if (cancelled) return;
        File folder = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (folder == null) folder = new File(getFilesDir(), Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        File video = new File(folder, Utils.getCurrentDate() + ".mp4");
        String command = "-y -framerate " + fps + " -i \"" + new File(frames, FRAME_NAME).getAbsolutePath()
                + "\" -c:v mpeg4 -q:v 2 -pix_fmt yuv420p \"" + video.getAbsolutePath() + "\"";
        session = FFmpegKit.executeAsync(command, done -> runOnUiThread(() -> onEncoded(done, video)));
    }

    private void onEncoded(FFmpegSession done, File video) {
        if (cancelled || isFinishing()) return;
        if (!ReturnCode.isSuccess(done.getReturnCode())) {
            onFailed(done.getFailStackTrace() != null ? done.getFailStackTrace() : "ffmpeg " + done.getReturnCode());
            return;
        }
        showProgress(100);
        // The workspace keeps its last video; the one it replaces is removed.
        String previous = mItemTemplate.getmUriVideo();
        if (previous != null && !previous.equals(video.getAbsolutePath())) new File(previous).delete();
        mItemTemplate.setmUriVideo(video.getAbsolutePath());
        LocalPersistence.witeObjectToFile(getApplicationContext(), mItemTemplate, id_workspace);

        Intent intent = new Intent(getApplicationContext(), ShareVideoActivity.class);
        intent.setData(Uri.fromFile(video));
        intent.putExtra(Common.ID_WORKSPACE, id_workspace);
        startActivity(intent);
        toFinish();
    }

    private void showProgress(int percent) {
        binding.progress.setProgressCompat(percent, true);
        binding.tvProgress.setText(percent + "%");
    }

    private void onFailed(String message) {
        if (cancelled) return;
        error = message;
        binding.layoutReportBug.setVisibility(View.VISIBLE);
    }

    private void stopWork() {
        cancelled = true;
        FFmpegSession running = session;
        if (running != null) FFmpegKit.cancel(running.getSessionId());
    }

    /**
     * Stops the export and goes back to the editor on the same workspace.
     */
    private void cancel() {
        stopWork();
        Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
        intent.putExtra(Common.ID_WORKSPACE, id_workspace);
        startActivity(intent);
        toFinish();
    }
}
