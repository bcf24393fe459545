/*
 * Shows a bottom sheet of actions (delete, duplicate, share, rename) for one workspace item and
 * hands each choice to an IWorkspaceCallback supplied by the caller. One shared fragment is kept
 * in a static field; getInstance creates it and onDetach clears it. onCreateView inflates the
 * layout and updateView fills in labels and, for one language, swaps which views are shown.
 * Duplicate is the only action with its own work: it copies the thumbnail under the app's external
 * files folder, builds and saves a duplicated ItemTemplate, and then reports the new
 * ItemWorkspace.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentEditNameWorkBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.WorkspaceAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import org.apache.commons.io.FileUtils;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class EditNameWorkFragment extends BottomSheetDialogFragment {

    /**
     * Shared across calls until onDetach resets it, so getInstance returns whatever fragment is
     * stored here, even if it was built for another item.
     */
    public static EditNameWorkFragment instance;
    /**
     * Two encoded values that updateView decodes into the language code it compares against.
     */
    private static final short[] ENCODED_CHARS = {2898, 2881};
    private FragmentEditNameWorkBinding binding;
    private WorkspaceAdabters.IWorkspaceCallback callback;
    /**
     * Taken from itemWorkspace in the constructor; the duplicate and rename actions read it.
     */
    private ItemTemplate itemTemplate;
    /**
     * May be null when the no-argument constructor was used; onCreateView then falls back to the
     * fragment's own resources.
     */
    private Resources res;
    /**
     * Adapter position of the item, passed back to the callback for delete, share and rename.
     */
    private int posItemAdabter;

    private WorkspaceAdabters.ItemWorkspace itemWorkspace;
    /**
     * Synchronized, so concurrent callers can't both see a null instance and build two fragments.
     * The arguments are used only when no instance is stored yet.
     */
    public static synchronized EditNameWorkFragment getInstance(Resources res,
                                                                WorkspaceAdabters.IWorkspaceCallback callback, WorkspaceAdabters.ItemWorkspace itemWorkspace, int posItemAdabter){
        if (instance == null){
            instance = new EditNameWorkFragment(res,callback,itemWorkspace, posItemAdabter);
        }
        return instance;
    }

    /**
     * itemWorkspace must be non-null, because getItemTemplate is called on it right away.
     */
    public EditNameWorkFragment(Resources res,
                                WorkspaceAdabters.IWorkspaceCallback callback, WorkspaceAdabters.ItemWorkspace itemWorkspace, int posItemAdabter) {
        this.callback = callback;
        this.itemTemplate = itemWorkspace.getItemTemplate();
        this.res = res;
        this.posItemAdabter = posItemAdabter;
        this.itemWorkspace = itemWorkspace;
    }


    /**
     * Leaves callback, itemTemplate and itemWorkspace null; the null checks in each click handler
     * then turn every action into a no-op.
     */
    public EditNameWorkFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = FragmentEditNameWorkBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        String language = LocaleHelper.getLanguage(getContext());
        if (res == null) {
            res = getResources();
        }
        updateView(language, view);
        return view;
    }


    /**
     * Sets four labels from resources, applies the language-specific visibility, then wires the
     * four action views. Must run after res is set, because getString is called on it.
     */
    private void updateView(String language, View view) {
        ((TextCustumFont) view.findViewById(0x7f13d60e ^ 0x1aa4 ^ 0x1327 ^ 0x1e10
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e7")))
                .setText(this.res.getString(0x7f0b6bd3 ^ 0x1d7f ^ 0x117b ^ 0x5c4
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8")));
        ((TextCustumFont) view.findViewById(0x7f13c086 ^ 0x1296 ^ 0x13ec
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e0")))
                .setText(this.res.getString(0x7f0bad3a ^ 0xb97 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e8")));
        ((TextCustumFont) view.findViewById(0x7f13bb4e ^ 0xbba ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e8")))
                .setText(this.res.getString(0x7f0ba48a ^ 0x1bc7 ^ 0x98f ^ 0xb36
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e2")));
        ((TextCustumFont) view.findViewById(0x7f13b8ec ^ 0x11dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e6")))
                .setText(this.res.getString(0x7f11d667 ^ 0xe1b ^ 0x48b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1")));
        // For one language code, three pairs of views swap: the first of each pair is hidden and
        // the second is shown.
        if (language.equals(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 2, 2867))) {
            view.findViewById(0x7f13b622 ^ 0x2a4 ^ 0x13f9 ^ 0x180f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06df"))
                    .setVisibility(View.GONE);
            view.findViewById(0x7f090098 ^ 0x170c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e8")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e0")).setVisibility(View.VISIBLE);

            view.findViewById(0x7f0904af ^ 0xe6d ^ 0x1af0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e6")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e7")).setVisibility(View.GONE);
            view.findViewById(0x7f090f1b ^ 0x1a13 ^ 0x1dc5 ^ 0x535 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e2")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e5")).setVisibility(View.VISIBLE);

            view.findViewById(0x7f13547a ^ 0x2420 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e7")).setVisibility(View.GONE);
            view.findViewById(0x7f0915b6 ^ 0x34f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e2")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06df")).setVisibility(View.VISIBLE);

            view.findViewById(0x7f097a9e ^ 0x85e ^ 0xde6 ^ 0x13d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06df")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e4")).setVisibility(View.GONE);
            view.findViewById(0x7f13b98e ^ 0x2064 ^ 0x2165 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e5"))
                    .setVisibility(View.VISIBLE);
        }

        // Delete forwards the item's uri, image and thumbnail but does not dismiss the sheet.
        view.findViewById(0x7f1385ed ^ 0x22c9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06df"))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && itemWorkspace != null) {
                    callback.onDelete(posItemAdabter, itemWorkspace.getUri(),
                            itemWorkspace.getImg(), itemWorkspace.getThumbnail());
                }
            }
        });

        view.findViewById(0x7f13ddf0 ^ 0x1961 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e7"))
                .setOnClickListener(new View.OnClickListener() {
            // Packed pieces read by offset and length: 0–13 folder name, 13 one character, 14–33
            // date pattern, 33–37 ending, 37–39 language code, 39–55 and 55–71 last-edit patterns,
            // 71 one character.
            private final short[] encodedStrings = {2703, 2739, 2734, 2742, 2745, 2741, 2746, 2738, 2743, 2700, 2740,
                    2729, 2736, 2930, 3275, 3275, 3275, 3275, 3309, 3327, 3327, 3309, 3286, 3286, 3309, 3322, 3322,
                    3208, 3295, 3295, 3208, 3265, 3265, 2494, 2554, 2528, 2551, 1911, 1892, 3020, 3020, 3020, 3020,
                    2968, 3064, 3064, 2968, 3025, 3025, 2965, 3069, 3069, 2959, 3032, 3032, 956, 956, 974, 921, 921,
                    980, 912, 912, 985, 953, 953, 985, 909, 909, 909, 909, 1231};

            @Override
            public void onClick(View view) {
                if (callback != null && itemTemplate != null) {
                    // Stays the original thumbnail path if any step of the copy below fails.
                    String pathThumb = itemTemplate.getThumbnail();

                    try {
                        String SrcThumb = Uri.parse(itemTemplate.getThumbnail()).getPath();
                        File imgThumbFile = new File(SrcThumb);
                        File path = getContext().getExternalFilesDir(null);
                        File dir = new File(path, XorStringDecoder.decodeShorts(encodedStrings, 0, 13, 2779));
                        // mkdir's result is not checked; if the folder is missing, the
                        // FileOutputStream below throws and the copy is skipped.
                        if(!dir.exists()) {
                            dir.mkdir();
                        }
                        // Concatenating dir uses its path string, so the name is folder path, one
                        // character, current time formatted with Locale.US, and a four-character
                        // ending.
                        File file = new File(dir + XorStringDecoder.decodeShorts(encodedStrings, 13, 1, 2909)
                                + new SimpleDateFormat(XorStringDecoder.decodeShorts(encodedStrings, 14, 19, 3250), Locale.US).format(new Date())
                                + XorStringDecoder.decodeShorts(encodedStrings, 33, 4, 2448));
                        // The finally block closes the stream even when copyFile throws.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            FileUtils.copyFile(imgThumbFile, fos);
                        } finally {
                            fos.close();
                        }
                        // Only reached when the copy succeeds, so the duplicate points at its own
                        // thumbnail copy.
                        pathThumb = Uri.fromFile(file).toString();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This local shadows the field, which is reached as
                    // EditNameWorkFragment.this.itemTemplate.
                    ItemTemplate itemTemplate = ItemTemplate.duplicate(EditNameWorkFragment.this.itemTemplate, pathThumb);
                    itemTemplate.setTime_created(Utils.getTimeCreated());
                    String currLanguage = LocaleHelper.getLanguage(getContext());
                    SimpleDateFormat sdfLastEdit;
                    // The last-edit pattern depends on the current language; both patterns format
                    // with Locale.US so digits stay consistent.
                    if (currLanguage.equals(XorStringDecoder.decodeShorts(encodedStrings, 37, 2, 1814)))
                        sdfLastEdit = new SimpleDateFormat(XorStringDecoder.decodeShorts(encodedStrings, 39, 16, 2997), Locale.US);
                    else
                        sdfLastEdit = new SimpleDateFormat(XorStringDecoder.decodeShorts(encodedStrings, 55, 16, 1012), Locale.US);
                    itemTemplate.setLast_edit(sdfLastEdit.format(new Date()));

                    // The new file name is a resource string, one fixed character, and
                    // Utils.getCurrentDate(), so it differs from the source item's name.
                    itemTemplate.setFileName(getString(0x7f0bb5db ^ 0x1429 ^ 0x121 ^ 0x191f
                            ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e5"))
                            + XorStringDecoder.decodeShorts(encodedStrings, 71, 1, 1168) + Utils.getCurrentDate());
                    // The uri is parsed straight from the file name string, not from a File.
                    Uri uri = Uri.parse(itemTemplate.getFileName());
                    // The image Uri is reused from the source item, not copied.
                    Uri img = itemWorkspace.getImg();
                    Uri thumbnail = null;
                    // Avoids Uri.parse on a null thumbnail; the new item then has a null
                    // thumbnail.
                    if (itemTemplate.getThumbnail() != null) {
                        thumbnail = Uri.parse(itemTemplate.getThumbnail());
                    }
                    String nameWork = itemTemplate.getName_work();
                    String lastEdit = itemTemplate.getLast_edit();

                    // Shadows the field, so the callback gets the new item, not the source.
                    WorkspaceAdabters.ItemWorkspace itemWorkspace =
                            new WorkspaceAdabters.ItemWorkspace(itemTemplate, uri, img, thumbnail, nameWork, lastEdit);

                    // Saved under its file name before the callback runs, so the receiver can read
                    // it back from storage.
                    LocalPersistence.witeObjectToFile(getContext(), itemTemplate, itemTemplate.getFileName());

                    // Passes position 0 rather than posItemAdabter.
                    callback.onDuplicate(itemWorkspace, 0);
                    dismiss();
                }
            }
        });

        view.findViewById(0x7f13a49a ^ 0x2375 ^ 0x2572 ^ 0xd9e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e3"))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share sends only the image Uri along with the position, then closes the sheet.
                if (callback != null && itemWorkspace != null) {
                    callback.onShare(posItemAdabter, itemWorkspace.getImg());
                    dismiss();
                }
            }
        });

        view.findViewById(0x7f091c10 ^ 0x586 ^ 0xb78 ^ 0x19c7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e4")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on itemWorkspace, but the callback receives itemTemplate.
                if (callback != null && itemWorkspace != null) {
                    callback.onRename(itemTemplate, posItemAdabter);
                    dismiss();
                }
            }
        });

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the static reference lets the next getInstance call build a fresh fragment with
        // new arguments.
        instance = null;
        if (binding != null){
            // Empties the root layout and drops the binding, so the detached fragment keeps no
            // reference to its views.
            binding.getRoot().removeAllViews();
            binding = null;
        }
    }
}
