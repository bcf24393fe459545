/*
 * Lists videos from MediaStore in a three-column grid, newest first: every video, or only those
 * under one folder. The query runs on a plain thread with the application context. Rows that match
 * a picked entry reuse that entry's VideoItem, marked picked. The items and a parallel list of
 * lengths are then posted back to the view for VideoAdabters, which builds on
 * GalleryPickerAdabters with the same selection and IPicker and adds the length label. One
 * instance lives in the static instance field; get hands it out and onDestroyView clears it.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.GalleryPickerActivity;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.adabters.GalleryPickerAdabters;
import zendenex.asaloun.quranvideoediting.databinding.FragmentGalleryPhotosBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;
import zendenex.asaloun.quranvideoediting.model.PhotoItem;
import zendenex.asaloun.quranvideoediting.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Video tab of the media picker: a grid of the device's videos, or of one folder's, each with its
 * length. Videos already in the selection show as picked. Tapping a video picks it
 * (IPicker.onAdd with its position) or drops it again (IPicker.onDelete).
 */
public class GalleryVideoFragment extends Fragment {
    /**
     * Set by get and reset to null only in onDestroyView.
     */
    public static GalleryVideoFragment instance;

    private FragmentGalleryPhotosBinding binding;
    private List<GallerySelected> gallerySelecteds;
    /**
     * null lists every video on the device.
     */
    private File folder;
    private GalleryPickerActivity.IPicker iPicker;
    private VideoAdabters adabters;

    /**
     * The system re-creates fragments through this constructor. Such an instance has no selection,
     * folder or IPicker, so it lists all videos and marks none as picked.
     */
    public GalleryVideoFragment() {
    }

    public GalleryVideoFragment(List<GallerySelected> gallerySelecteds, File folder, GalleryPickerActivity.IPicker iPicker) {
        this.gallerySelecteds = gallerySelecteds;
        this.folder = folder;
        this.iPicker = iPicker;
    }

    /**
     * Once an instance exists the arguments are ignored and it is returned, until onDestroyView
     * clears it.
     */
    public static synchronized GalleryVideoFragment get(List<GallerySelected> gallerySelecteds, File folder,
                                                        GalleryPickerActivity.IPicker iPicker) {
        // synchronized keeps two concurrent callers from building two instances.
        if (instance == null) {
            instance = new GalleryVideoFragment(gallerySelecteds, folder, iPicker);
        }
        return instance;
    }

    /**
     * Shows the video at the position as not picked, after its entry left the selection.
     */
    public void inselect(int position) {
        // Does nothing once the view, and with it the adapter, is gone.
        if (adabters != null) adabters.inselectItem(position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_photos, container, false);
        binding = FragmentGalleryPhotosBinding.bind(view);
        // Cell side derived from the screen width with factor 0.3 and passed to the adapter.
        int itemSize = Utils.getByWidthScreen(getActivity(), 0.3f);
        RecyclerView recyclerView = binding.rvGallery;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With no item animator, rebinding a cell after a pick or unpick does not cross-fade.
        recyclerView.setItemAnimator(null);
        adabters = new VideoAdabters(itemSize);
        recyclerView.setAdapter(adabters);
        loadVideos(view);
        return view;
    }

    /**
     * Reads the videos off the main thread and hands them to the grid on it.
     */
    private void loadVideos(final View root) {
        // The application context means the worker holds no reference to the activity. folder is
        // copied to a local for the thread.
        final Context context = root.getContext().getApplicationContext();
        final File folder = this.folder;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhotoItem> videos = new ArrayList<>();
                final List<Long> durations = new ArrayList<>();
                String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
                String selection = null;
                String[] args = null;
                if (folder != null) {
                    // LIKE with the folder path plus a trailing % matches files in that folder and
                    // in any folder below it.
                    selection = MediaStore.Video.Media.DATA + " LIKE ?";
                    args = new String[]{folder.getAbsolutePath() + File.separator + "%"};
                }
                try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, selection, args, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                            String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            // This content URI is the key that picked entries are compared by, and
                            // the path the strip parses to load the thumbnail.
                            String path = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString();
                            VideoItem item = isContains(path);
                            if (item == null) {
                                item = new VideoItem(data != null ? new File(data).getParent() : null, path, false);
                            }
                            // VideoItem goes into a PhotoItem list, so it is a PhotoItem.
                            // durations grows in step, so index i in both lists is the same video.
                            videos.add(item);
                            durations.add(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                        }
                    }
                } catch (Exception e) {
                    // If the query fails, the rows read so far are still posted.
                    e.printStackTrace();
                }
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread; the check skips the update when the view was
                        // destroyed while the query ran.
                        if (adabters != null) adabters.setItems(videos, durations);
                    }
                });
            }
        }).start();
    }

    /**
     * The picked video with this path, marked picked, or null.
     */
    private VideoItem isContains(String path) {
        if (gallerySelecteds == null) return null;
        // Walks a copy of the selection. The first entry with the same content URI wins and is
        // marked picked as a side effect.
        for (GallerySelected selected : new ArrayList<>(gallerySelecteds)) {
            if (selected.getVideoItem() != null && path.equals(selected.getVideoItem().getPath())) {
                selected.getVideoItem().setSelect(true);
                return selected.getVideoItem();
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the grid drop its views. Clearing instance makes the next get
        // build a fresh fragment with new arguments.
        iPicker = null;
        if (binding != null) {
            binding.rvGallery.setAdapter(null);
            binding = null;
        }
        adabters = null;
        instance = null;
        super.onDestroyView();
    }

    /**
     * The photo grid's adapter, with each video's length shown on it.
     */
    private class VideoAdabters extends GalleryPickerAdabters {
        private final List<Long> durations = new ArrayList<>();

        VideoAdabters(int itemSize) {
            // Reads the fragment's selection and IPicker as they are when onCreateView builds the
            // adapter; the first argument is null.
            super(null, gallerySelecteds, itemSize, iPicker);
        }

        void setItems(List<PhotoItem> videos, List<Long> lengths) {
            // doneItems gives the videos to the base adapter; the lengths are then replaced in the
            // same order and every cell rebinds.
            doneItems(videos);
            durations.clear();
            durations.addAll(lengths);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Relies on durations sharing the items' order. Milliseconds become minutes and
            // seconds: 125000 ms is 125 s, shown as 2:05. Hours are not split out, so an hour-long
            // video shows 60:00, and Locale.ENGLISH keeps the digits ASCII.
            long seconds = durations.get(position) / 1000;
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.tvTime.setText(String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
