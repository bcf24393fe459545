package zendenex.asaloun.quranvideoediting;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zendenex.asaloun.quranvideoediting.databinding.ActivityExportVideoBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Feadback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.GeometrieShapeInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Image;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;

/**
 * Makes the video from what the editor's export chain (MotionViewAsaloun.saveAllTemplate, then
 * StudioActivity.onExport) saved in the workspace and the export folder: each layer's image at its
 * saved place for its time span, a layer with a transition through its frames, a video layer
 * through its clip's frames, then the border and the watermark when the chain saved them, over the
 * workspace background. Each frame is drawn and written as an image, and FFmpegKit joins the
 * images with the video layers' sound. Then the share screen opens on the video.
 * Cancel returns to the editor; a failure shows the bug report button.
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
    private final List<Layer> layers = new ArrayList<>();
    private final Map<Layer, EntityMedia> clips = new HashMap<>();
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
        // The size saveAllTemplate drew the layers at; the encoder needs even sizes.
        int[] size = MotionViewAsaloun.calculateNewDimensions(w, h, mItemTemplate.getResolution());
        width = Math.max(2, size[0] & ~1);
        height = Math.max(2, size[1] & ~1);
        // The workspace holds the layers that saveTemplate drew, each with its saved image, and
        // the video layers at their place among them.
        List<MItem> items = mItemTemplate.getItemList();
        for (int i = 0; i <= items.size(); i++) {
            if (mItemTemplate.getEntityVideo() != null) for (EntityMedia video : mItemTemplate.getEntityVideo()) {
                if (video.getIndex() != i) continue;
                layers.add(video.getLayer());
                clips.put(video.getLayer(), video);
            }
            MItem item = i < items.size() ? items.get(i) : null;
            Layer layer = item instanceof Text ? ((Text) item).getLayer() : item instanceof Follow ? ((Follow) item).getLayer()
                    : item instanceof Image ? ((Image) item).getLayer()
                    : item instanceof GeometrieShapeInTemplate ? ((GeometrieShapeInTemplate) item).getLayer() : null;
            if (layer != null && layer.getUri_bitmap() != null) layers.add(layer);
        }
        new Thread(this::render).start();
    }

    @Override
    protected void onDestroy() {
        stopWork();
        super.onDestroy();
    }

    private static float end(Layer layer) {
        return layer.getEnd() > layer.getStart() ? layer.getEnd() : layer.getStart() + DEFAULT_LAYER_MS;
    }

    private static Bitmap load(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * The frames of one phase of a transition (frame_in_N.png or frame_out_N.png), in order. They
     * lie beside the layer's saved image, which is one of them.
     */
    private static List<File> frames(Layer layer, String phase) {
        List<File> frames = new ArrayList<>();
        if (layer.getTransition() == null || layer.getUri_bitmap() == null) return frames;
        File dir = new File(Uri.parse(layer.getUri_bitmap()).getPath()).getParentFile();
        if (dir == null) return frames;
        for (File f; (f = new File(dir, phase + frames.size() + ".png")).exists(); ) frames.add(f);
        return frames;
    }

    /**
     * A frame of the layer's in (or out) transition where saveFramesAnimation drew it: at the
     * layer's place, but from the canvas's left or top edge for the transitions whose frame
     * starts there, and with the layer in the middle of the frame's height for the zoom out and
     * spin frames (its top at the middle for the spin right out frames).
     */
    private void drawFrame(Canvas canvas, Layer layer, Bitmap frame, boolean in) {
        TransitionType type = TransitionType.valueOf((in ? layer.getTransition().getType_in()
                : layer.getTransition().getType_out()).toUpperCase(Locale.US));
        float x = layer.getX() * width, y = layer.getY() * height;
        switch (type) {
            case SLIDE_TL:
                y = 0;
            case SLIDE_BL: case SLIDE_CL: case WIPE_LEFT: case WIPE_RIGHT:
                x = 0;
                break;
            case SLIDE_TR: case SLIDE_TC: case SLIDE_TOP:
                y = 0;
                break;
            case SLIDE_TO_RIGHT: case SLIDE_TO_LEFT:
                // The left edge for the in frames of the first and the out frames of the second.
                if (in != (type == TransitionType.SLIDE_TO_LEFT)) x = 0;
                break;
            case ZOOM_OUT:
                x = 0;
            case SPIN_LEFT: case SPIN_RIGHT:
                y -= (frame.getHeight() - (in || type != TransitionType.SPIN_RIGHT ? layer.getInput_h() : 0)) / 2f;
        }
        canvas.drawBitmap(frame, x, y, null);
    }

    /**
     * A layer's image as the entity draws it at the export size (rotation 0 and holyScale 1, as
     * saveTemplate's resizeCanvas leaves them): at its place, scaled about its centre by the
     * layer's scale unless its image holds it, skewed and flipped, at the layer's opacity.
     */
    private void drawImage(Canvas canvas, Layer layer, Bitmap image, Paint paint) {
        float x = layer.getX() * width, y = layer.getY() * height;
        float cx = x + image.getWidth() * 0.5f, cy = y + image.getHeight() * 0.5f;
        // saveTemplate bakes the scale into a tachkil text's image, and places it by the scaled
        // image's top left.
        boolean baked = layer.tachkilPaintList != null && !layer.tachkilPaintList.isEmpty();
        float sx = baked ? 1 : layer.getScaleX(), sy = baked ? 1 : layer.getScaleY();
        Matrix matrix = new Matrix();
        matrix.preScale(layer.isFlipVertical() ? -sx : sx, layer.isFlipHorizontal() ? -sy : sy, cx, cy);
        matrix.preRotate(layer.getRotationInDegrees(), cx, cy);
        matrix.preTranslate(x, y);
        matrix.preSkew(layer.getSkewX(), layer.getSkewY());
        paint.setAlpha(layer.getOpacity_value());
        canvas.drawBitmap(image, matrix, paint);
        paint.setAlpha(255);
    }

    /**
     * Takes the clip of the video layer at l from its trim for the layer's time span: its frames
     * at the frame rate and at the frame's size on the canvas, and, unless its sound is removed,
     * its sound at its volume and fades, delayed to the layer's start (none from a clip without
     * sound).
     */
    private void extract(File folder, int l, int fps) {
        Layer layer = layers.get(l);
        EntityMedia clip = clips.get(layer);
        float span = (end(layer) - layer.getStart()) / 1000f;
        String input = String.format(Locale.US, "-y -ss %.3f -t %.3f -i \"%s\" ", clip.getTrim() / 1000f, span, Uri.parse(clip.getUri()).getPath());
        File[] old = folder.listFiles((d, name) -> name.startsWith("clip" + l + "_"));
        if (old != null) for (File f : old) f.delete();
        FFmpegSession extracted = FFmpegKit.execute(input + "-vf fps=" + fps + ",scale=" + Math.max(1, Math.round(layer.getReqW() * width)) + ":"
                + Math.max(1, Math.round(layer.getReqH() * height)) + " -q:v 2 \"" + new File(folder, "clip" + l + "_" + FRAME_NAME).getAbsolutePath() + "\"");
        if (!ReturnCode.isSuccess(extracted.getReturnCode()))
            throw new IllegalStateException("ffmpeg " + extracted.getReturnCode());
        File sound = new File(folder, "clip" + l + ".wav");
        sound.delete();
        // A fade of 0 is none; a fade-out longer than the span takes all of it.
        float fadeOut = Math.min(clip.getFade_out(), span);
        String fades = (clip.getFade_in() > 0 ? String.format(Locale.US, "afade=t=in:d=%.3f,", clip.getFade_in()) : "")
                + (fadeOut > 0 ? String.format(Locale.US, "afade=t=out:st=%.3f:d=%.3f,", span - fadeOut, fadeOut) : "");
        if (clip.isSound()) FFmpegKit.execute(input + String.format(Locale.US, "-vn -af volume=%.2f,%sadelay=%d:all=1 \"%s\"",
                clip.getVolume(), fades, Math.round(layer.getStart()), sound.getAbsolutePath()));
    }

    /**
     * Runs on a worker thread: writes the frames, then hands them to FFmpegKit.
     */
    private void render() {
        try {
            File folder = Utils.getFolder(getApplicationContext(), Utils.FOLDER_VIDEO);
            int fps = mItemTemplate.getFrame_rate() > 0 ? mItemTemplate.getFrame_rate() : 25;
            float length = 0;
            for (Layer layer : layers) length = Math.max(length, end(layer));
            if (length <= 0) length = DEFAULT_LAYER_MS;
            int count = Math.max(1, (int) Math.ceil(length * fps / 1000f));

            List<Bitmap> images = new ArrayList<>();
            List<List<File>> framesIn = new ArrayList<>(), framesOut = new ArrayList<>();
            for (int l = 0; l < layers.size(); l++) {
                Layer layer = layers.get(l);
                if (clips.containsKey(layer)) extract(folder, l, fps);
                images.add(clips.containsKey(layer) ? null : load(new File(Uri.parse(layer.getUri_bitmap()).getPath())));
                framesIn.add(frames(layer, "frame_in_"));
                framesOut.add(frames(layer, "frame_out_"));
            }
            Bitmap background = drawBackground();
            Bitmap border = load(new File(folder, Utils.BORDER));
            Bitmap watermark = load(new File(folder, Utils.WATERMARK));
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Rect full = new Rect(0, 0, width, height);
            for (int i = 0; i < count; i++) {
                if (cancelled) return;
                float time = i * 1000f / fps;
                canvas.drawBitmap(background, 0, 0, null);
                for (int l = 0; l < layers.size(); l++) {
                    Layer layer = layers.get(l);
                    if (time < layer.getStart() || time >= end(layer)) continue;
                    // The in frames from the start, the out frames up to the end, the saved image
                    // between them.
                    List<File> in = framesIn.get(l), out = framesOut.get(l);
                    int sinceStart = (int) ((time - layer.getStart()) * fps / 1000f);
                    int untilEnd = (int) Math.ceil((end(layer) - time) * fps / 1000f) - 1;
                    Bitmap image = images.get(l);
                    if (clips.containsKey(layer)) {
                        // The clip's frame at this time, at the frame's size on the canvas.
                        Bitmap still = load(new File(folder, "clip" + l + "_" + String.format(Locale.US, FRAME_NAME, sinceStart + 1)));
                        if (still == null) continue;
                        drawImage(canvas, layer, still, paint);
                        still.recycle();
                    } else if (sinceStart < in.size() || untilEnd < out.size()) {
                        Bitmap step = load(sinceStart < in.size() ? in.get(sinceStart) : out.get(out.size() - 1 - untilEnd));
                        if (step == null) continue;
                        drawFrame(canvas, layer, step, sinceStart < in.size());
                        step.recycle();
                    } else if (image != null && (!in.isEmpty() || !out.isEmpty())) {
                        drawFrame(canvas, layer, image, !in.isEmpty());
                    } else if (image != null) {
                        drawImage(canvas, layer, image, paint);
                    }
                }
                if (border != null) canvas.drawBitmap(border, null, full, paint);
                // The watermark in the bottom right corner, where the editor shows it.
                if (watermark != null)
                    canvas.drawBitmap(watermark, width - watermark.getWidth(), height - watermark.getHeight(), paint);
                try (FileOutputStream out = new FileOutputStream(new File(folder, String.format(Locale.US, FRAME_NAME, i)))) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                // Drawing the frames is the first 90 percent, encoding the rest.
                int percent = (i + 1) * 90 / count;
                runOnUiThread(() -> showProgress(percent));
            }
            background.recycle();
            frame.recycle();
            encode(folder, fps, count);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            runOnUiThread(() -> onFailed(String.valueOf(e)));
        }
    }

    /**
     * The workspace background: its colour or gradient, and over it its picture, as the editor
     * shows it.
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
                // Fitted in the frame from its top left corner, as the editor draws the picture
                // that it loads to fit in its canvas.
                float scale = Math.min(width / (float) image.getWidth(), height / (float) image.getHeight());
                canvas.drawBitmap(image, null, new RectF(0, 0, image.getWidth() * scale, image.getHeight() * scale), new Paint(Paint.FILTER_BITMAP_FLAG));
                image.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return background;
    }

    private void encode(File frames, int fps, int count) {
        if (cancelled) return;
        File folder = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (folder == null) folder = new File(getFilesDir(), Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        File video = new File(folder, Utils.getCurrentDate() + ".mp4");
        // The video layers' sound, mixed over the frames.
        StringBuilder sounds = new StringBuilder();
        int count_sound = 0;
        for (int l = 0; l < layers.size(); l++) {
            File sound = new File(frames, "clip" + l + ".wav");
            if (!clips.containsKey(layers.get(l)) || !sound.exists()) continue;
            sounds.append(" -i \"").append(sound.getAbsolutePath()).append('"');
            count_sound++;
        }
        String mix = count_sound == 0 ? "" : " -filter_complex amix=inputs=" + count_sound + ":normalize=0[a] -map 0:v -map [a] -c:a aac";
        String command = "-y -framerate " + fps + " -i \"" + new File(frames, FRAME_NAME).getAbsolutePath() + "\"" + sounds
                + " -frames:v " + count + " -c:v mpeg4 -q:v 2 -pix_fmt yuv420p" + mix + " \"" + video.getAbsolutePath() + "\"";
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
