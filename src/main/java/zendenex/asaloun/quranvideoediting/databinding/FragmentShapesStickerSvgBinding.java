/*
 * Holds a typed reference to the single RecyclerView inside a layout whose root is a
 * RelativeLayout. inflate inflates the layout unattached, adds it to the parent if asked, and
 * passes it to bind. bind finds the RecyclerView under R.id.rv_images and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentShapesStickerSvgBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RecyclerView rvImages;

   /**
    * Private, so bind is the only way to get an instance, and both references are non-null once it
    * is built.
    */
   private FragmentShapesStickerSvgBinding(@NonNull RelativeLayout rootView,
       @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShapesStickerSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the root itself is returned, while a non-null parent still
   * supplies layout params. When attachToParent is true, parent must be non-null, and the root is
   * added before bind checks for the RecyclerView.
   */
  @NonNull
  public static FragmentShapesStickerSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is assembled at runtime.
    View root = inflater.inflate(0x7f0cd1e2 ^ 0x1575 ^ 0x93 ^ 0x188a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0"),
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShapesStickerSvgBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after the RecyclerView was found. A root of
      // another type fails here with a ClassCastException.
      return new FragmentShapesStickerSvgBinding((RelativeLayout) rootView, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here is always R.id.rv_images. Its resource name is appended to the
    // string decoded from encodedStrings.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedStrings, 0, 31, 1233).concat(missingId));
  }
private static final short[] encodedStrings = new short[]{1180, 1208, 1186, 1186, 1208, 1215, 1206, 1265, 1187, 1204, 1184, 1188, 1208, 1187, 1204, 1205, 1265, 1191, 1208, 1204, 1190, 1265, 1190, 1208, 1189, 1209, 1265, 1176, 1173, 1259, 1265};
}
