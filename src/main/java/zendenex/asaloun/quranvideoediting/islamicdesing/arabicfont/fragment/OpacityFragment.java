/*
 * Shows a 0–100 opacity slider for one motion entity and writes the chosen value back to that
 * entity's layer on a 0–255 scale. The fragment is reached through a synchronized singleton
 * accessor that keeps the first resources, entity and callback it receives. Later entities arrive
 * through updateEntity, which moves the slider and status text to match. When a drag ends, the
 * layer value is stored, the entity is refreshed on a background thread according to its concrete
 * type, and the callback's onUpdate then runs on the UI thread.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOpacityBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

public class OpacityFragment extends Fragment {
  private MotionEntity mMotionEntity;
  private SeekBar opacityImage;
  private IOpacityCallback callback;
  private Resources resources;
  /**
   * Shared instance handed out by getInstance and reset to null in onDestroyView.
   */
  static OpacityFragment instance;
  /**
   * True only for an ImageEntity whose outline exists with width above zero; when set, onProgress
   * is called before each refresh.
   */
  private boolean isOutline;
  private FragmentOpacityBinding fragmentOpacityBinding;

  public static synchronized OpacityFragment getInstance(
      Resources resources, MotionEntity mMotionEntity,
      IOpacityCallback callback) {
    // Once an instance exists, the arguments of later calls are ignored, so a new entity must be
    // passed through updateEntity.
    if (instance == null) {
      instance = new OpacityFragment(resources, mMotionEntity, callback);
    }
    return instance;
  }

  public OpacityFragment(Resources resources, MotionEntity mMotionEntity,
                         IOpacityCallback callback

  ) {
    this.callback = callback;
    this.mMotionEntity = mMotionEntity;
    this.resources = resources;
  }

  public interface IOpacityCallback {

    void onUpdate();

    void onProgress();

  }

  public OpacityFragment() {
    // Required empty public constructor
  }

  public void updateEntity(MotionEntity e) {
    this.mMotionEntity = e;
    if(opacityImage!=null){
      // Converts the 0–255 layer value to a percentage, e.g. 128 / 255 * 100 = 50.19, truncated to
      // 50.
      opacityImage
              .setProgress((int) (mMotionEntity.getLayer().getOpacity_value()
                      / 255f * 100));
    }

      updateStatus((int) (mMotionEntity.getLayer().getOpacity_value() / 255f * 100));
      if (mMotionEntity instanceof ImageEntity) {
          ImageEntity imageEntity = (ImageEntity) mMotionEntity;
          isOutline = imageEntity.getOutline() == null ? false : imageEntity.getOutline().getWidth() > 0 ? true : false;

      }


  }




  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = (fragmentOpacityBinding = FragmentOpacityBinding.inflate(inflater,container,false)).getRoot();

    try {
      // Only the argument constructor sets these fields; a fragment built with the empty
      // constructor returns its view with no slider setup or listener.
      if (resources != null && mMotionEntity != null) {
        TextView realOpacityTxt = (TextView) view
            .findViewById(R.id.real_opacity_txt);

        realOpacityTxt
            .setText(resources.getString(R.string.create_new_text_opcity));

        opacityImage = (SeekBar) view.findViewById(R.id.sb_opacity);
        opacityImage.setMax(100);
        opacityImage
            .setProgress((int) (mMotionEntity.getLayer().getOpacity_value()
                / 255f * 100));

        opacityImage
            .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

              @Override
              public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is committed only when the touch ends, because onProgressChanged does
                // nothing, so dragging alone never changes the entity.
                if (callback != null && mMotionEntity != null) {
                  // Maps the percentage back to 0–255, e.g. 50 / 100 * 255 = 127.5, truncated to
                  // 127, so a layer at 128 reads back as 127 after one round trip.
                  int opacity_value = (int) (seekBar.getProgress() / 100d * 255d);
                  mMotionEntity.getLayer().setOpacity_value(opacity_value);
                  updateStatus(seekBar.getProgress());
                  updateImage(opacity_value);
                }

              }

              @Override
              public void onStartTrackingTouch(SeekBar seekBar) {

              }

              @Override
              public void onProgressChanged(SeekBar seekBar, int progress,
                                            boolean fromUser) {

              }
            });
        updateStatus((int) opacityImage.getProgress());

        if (mMotionEntity instanceof ImageEntity) {
          ImageEntity imageEntity = (ImageEntity) mMotionEntity;
          isOutline = imageEntity.getOutline() == null ? false : imageEntity.getOutline().getWidth() > 0 ? true : false;

        }

      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return view;
  }


  /**
   * Stores the selected spinner position as the layer's blending mode; choosing the current mode
   * returns early and skips the refresh.
   */
  private AdapterView.OnItemSelectedListener spinnerCallback = new AdapterView.OnItemSelectedListener() {

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (mMotionEntity != null) {
        if (mMotionEntity.getLayer().getBlendingMode() == position)
          return;
        else
          mMotionEntity.getLayer().setBlendingMode(position);
        update();
      }


    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
  };


  /**
   * The opacity argument is applied only to ShapesEntity alpha; other entity types re-read it from
   * the layer already updated by the caller.
   */
  private void updateImage(int opacity) {
    if (callback != null && mMotionEntity != null) {
      if (isOutline)
        callback.onProgress();


      updateStatus(opacityImage.getProgress());
      // Local copies keep the thread's references fixed, so onDestroyView setting the callback
      // field to null does not reach the posted onUpdate call.
      final IOpacityCallback iOpacityCallback = callback;
      final Activity activity = getActivity();
      new Thread(new Runnable() {
        @Override
        public void run() {
          // The type checks are separate ifs rather than else-ifs, so each matching type's refresh
          // runs in turn.
          if (mMotionEntity instanceof ShapesEntity) {

            ShapesEntity shapesEntity = (ShapesEntity) mMotionEntity;
            shapesEntity.getShapesAttribues().setAlpha(opacity);

            shapesEntity.update();

          }
          if (mMotionEntity instanceof ImageEntity)
            ((ImageEntity) mMotionEntity).updateEntity();

          if (mMotionEntity instanceof TextEntity)
            ((TextEntity) mMotionEntity).updateEntity();
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              iOpacityCallback.onUpdate();
            }
          });


        }
      }).start();
    }

  }

  /**
   * Does no work on the entity itself; the thread only posts onUpdate back to the UI thread after
   * the optional onProgress.
   */
  private void update() {
    if (callback != null) {
      if (isOutline)
        callback.onProgress();
      new Thread(new Runnable() {
        @Override
        public void run() {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              callback.onUpdate();
            }
          });


        }
      }).start();
    }

  }


  /**
   * Shows the slider percentage, not the raw 0–255 value, and looks the view up through the
   * binding root on every call.
   */
  private void updateStatus(int opacity) {
    TextView statusTxt = (TextView) fragmentOpacityBinding.getRoot()
        .findViewById(R.id.txt_status_opacity);

    statusTxt.setText(String.valueOf(opacity));
  }

  @Override
  public void onDestroyView() {
    if (fragmentOpacityBinding != null) {
      fragmentOpacityBinding.getRoot().removeAllViews();
      fragmentOpacityBinding = null;
    }
    // Clearing the shared instance lets the next getInstance call build a fresh fragment with new
    // arguments.
    instance =null;
    callback = null;
    spinnerCallback = null;
    super.onDestroyView();

  }
}
