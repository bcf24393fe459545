/*
 * Shows the editing tool panel for one timeline entity and sends each button tap to an
 * IEditAudioVideo callback. A single shared instance is handed out by getInstance, which uses its
 * arguments only when no instance exists yet. onCreateView inflates the layout and sets texts and
 * click listeners, but only when entity, resources and callback were all supplied. Video-only
 * tools are shown when the entity is an EntityVideo. update swaps in another entity on the
 * existing view, and onDestroyView drops the view, the callback and the shared instance.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditVideoAudioBinding;
import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

public class EditVideoAudioFragment extends Fragment {
    /**
     * View binding from onCreateView; it is null before that call and again after onDestroyView.
     */
    private FragmentEditVideoAudioBinding binding;
    /**
     * Shared fragment returned by getInstance; it is cleared in onDestroyView so the next
     * getInstance builds a fresh one.
     */
    public static EditVideoAudioFragment instance;
    private Entity entity;
    private Resources res;
    /**
     * Host callbacks; the click listeners read this field when tapped, so clearing it turns every
     * listener into a no-op.
     */
    private IEditAudioVideo iEditAudioVideo;

    public static EditVideoAudioFragment getInstance(IEditAudioVideo iEditAudioVideo, Resources res, Entity entity) {
        // The arguments are used only here. Once an instance exists, later calls return it with
        // its original callback, resources and entity, whatever is passed in.
        if (instance == null) {
            instance = new EditVideoAudioFragment(iEditAudioVideo, res, entity);
        }
        return instance;
    } // It can be null in first time

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; on that
     * path entity, res and callback stay null.
     */
    public EditVideoAudioFragment() {
    }

    public EditVideoAudioFragment(IEditAudioVideo iEditAudioVideo, Resources res, Entity entity) {
        this.entity = entity;
        this.res = res;
        this.iEditAudioVideo = iEditAudioVideo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEditVideoAudioBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // If any of the three is null, as after a no-argument recreation, the layout is returned
        // with no texts set and no listeners.
        if (entity != null && res != null && iEditAudioVideo != null) {
            // Title text
            ((TextCustumFont) (v.findViewById(R.id.title))).setText(res.getString(R.string.select_audio_or_video_to_edit_them));
            ((TextCustumFont) (v.findViewById(R.id.subtitle))).setText(res.getString(R.string.slide_left_to_edit_other_audio_or_video));
            ((TextCustumFont) (v.findViewById(R.id.srt))).setText(res.getString(R.string.move_to_srt_tool));
            // Listeners for the video-only tool group are set only for EntityVideo; other entity
            // types leave that group at its layout default visibility.
            if (entity instanceof EntityVideo) {
                v.findViewById(R.id.tool_video).setVisibility(View.VISIBLE);
                v.findViewById(R.id.delete_sound_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null check covers taps that arrive after onDestroyView has cleared
                        // the callback.
                        if (iEditAudioVideo != null) iEditAudioVideo.onRemoveSound();
                    }
                });
                v.findViewById(R.id.gradient_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toGradient();
                    }
                });
                v.findViewById(R.id.tint_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toTint();
                    }
                });
                v.findViewById(R.id.mask_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toMask();
                    }
                });
                v.findViewById(R.id.volume_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toVolume();
                    }
                });

                ((TextCustumFont) (v.findViewById(R.id.equalizer_txt))).setText(res.getString(R.string.equalizer));
                ((TextCustumFont) (v.findViewById(R.id.echo_txt))).setText(res.getString(R.string.create_echo));
                ((TextCustumFont) (v.findViewById(R.id.reverse_txt))).setText(res.getString(R.string.reverse));
                ((TextCustumFont) (v.findViewById(R.id.replace_txt))).setText(res.getString(R.string.replace_video_or_image));
                ((TextCustumFont) (v.findViewById(R.id.reset_txt))).setText(res.getString(R.string.reset_for_effects));
            }
            v.findViewById(R.id.tool_split).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the entity field at tap time, so after update replaces
                    // it, the same listener splits or deletes the new entity.
                    if (iEditAudioVideo != null) iEditAudioVideo.split(entity);
                }
            });
            v.findViewById(R.id.delete_anim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditAudioVideo != null) iEditAudioVideo.onDelete(entity);
                }
            });
            v.findViewById(R.id.fade_anim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEditAudioVideo != null) iEditAudioVideo.fade();
                }
            });
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // The check keeps a second onDestroyView call from dereferencing a binding that is already
        // null.
        if (binding != null) {
            // Detaches all child views of the root before the binding reference is dropped.
            binding.getRoot().removeAllViews();
            binding = null;
        }
        // Releasing the host callback means the fragment no longer holds a reference to the host
        // once its view is gone.
        iEditAudioVideo = null;
        instance = null;
        super.onDestroyView();
    }

    /**
     * The entity is stored before anything else, so it is kept even when the view work below
     * fails.
     */
    public void update(Entity entity) {
        this.entity = entity;
        // If binding is null, before onCreateView or after onDestroyView, getRoot throws and the
        // catch ignores it. A null res fails the same way partway through, so only the entity
        // field changes.
        try {
            View v = binding.getRoot();
            // setOnClickListener keeps a single listener per view, so calling update repeatedly
            // replaces the earlier video listeners instead of stacking them.
            if (entity instanceof EntityVideo) {
                v.findViewById(R.id.tool_video).setVisibility(View.VISIBLE);
                v.findViewById(R.id.delete_sound_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) {
                            iEditAudioVideo.onRemoveSound();
                        }
                    }
                });
                v.findViewById(R.id.gradient_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) {
                            iEditAudioVideo.toGradient();
                        }
                    }
                });
                v.findViewById(R.id.tint_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toTint();
                    }
                });
                v.findViewById(R.id.mask_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toMask();
                    }
                });
                v.findViewById(R.id.volume_anim).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iEditAudioVideo != null) iEditAudioVideo.toVolume();
                    }
                });
                ((TextCustumFont) (v.findViewById(R.id.equalizer_txt))).setText(res.getString(R.string.equalizer));
                ((TextCustumFont) (v.findViewById(R.id.edit_mirror_txt))).setText(res.getString(R.string.edit_mirror));
                ((TextCustumFont) (v.findViewById(R.id.speed))).setText(res.getString(R.string.speeder));
                ((TextCustumFont) (v.findViewById(R.id.stabilize_video_txt))).setText(res.getString(R.string.stabilize_video_txt));
            } else {
                // INVISIBLE hides the video tools but keeps their layout space, so the rest of the
                // panel does not shift when the entity type changes.
                v.findViewById(R.id.tool_video).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Callbacks that take an Entity receive this fragment's current entity; the no-argument ones
     * leave it to the implementer to know which entity is meant.
     */
    public interface IEditAudioVideo {
        void onDelete(Entity entity);

        void onReplace(Entity entity);

        void split(Entity entity);

        void toGradient();

        void toTint();

        void onRemoveSound();

        void toMask();

        void toVolume();

        void fade();
    }
}
