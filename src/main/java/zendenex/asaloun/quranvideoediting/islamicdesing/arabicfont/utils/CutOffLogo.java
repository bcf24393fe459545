package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Mrect;

/**
 * Glide transformation that keeps only the part of the image inside a crop rectangle. The Mrect
 * holds the crop as fractions of the image, so it is scaled to the decoded size here. Used by
 * LoaderBitmap to load a layer's image already cut to its crop.
 */
public class CutOffLogo extends BitmapTransformation {
    private static final String ID = "zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.CutOffLogo";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final Mrect mrect;

    public CutOffLogo(Mrect mrect) {
        this.mrect = mrect;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Rect src = new Rect(Math.round(mrect.getX(width)), Math.round(mrect.getY(height)),
                Math.round(mrect.getR(width)), Math.round(mrect.getB(height)));
        int cropWidth = Math.max(1, src.width());
        int cropHeight = Math.max(1, src.height());
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The pool hands back a cleared bitmap, so any part of the crop outside the image stays
        // transparent.
        Bitmap result = pool.get(cropWidth, cropHeight, config);
        new Canvas(result).drawBitmap(toTransform, src, new Rect(0, 0, cropWidth, cropHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CutOffLogo)) {
            return false;
        }
        Mrect other = ((CutOffLogo) o).mrect;
        return mrect.getX(1) == other.getX(1) && mrect.getY(1) == other.getY(1)
                && mrect.getR(1) == other.getR(1) && mrect.getB(1) == other.getB(1);
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = 31 * hash + Float.floatToIntBits(mrect.getX(1));
        hash = 31 * hash + Float.floatToIntBits(mrect.getY(1));
        hash = 31 * hash + Float.floatToIntBits(mrect.getR(1));
        return 31 * hash + Float.floatToIntBits(mrect.getB(1));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(16).putFloat(mrect.getX(1)).putFloat(mrect.getY(1))
                .putFloat(mrect.getR(1)).putFloat(mrect.getB(1)).array());
    }
}
