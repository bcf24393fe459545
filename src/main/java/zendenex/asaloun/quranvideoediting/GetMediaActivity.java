/*
 * Fills one list from LocalPersistence, sorts it and shows it through WorkspaceAdabters. The same
 * list is handed to the adapter, which calls back here through IWorkspaceCallback. A long press
 * enters a selection mode that swaps the create and delete button bars and turns on the back
 * callback; cancelSelection undoes all three. Deletions go through MDialog first, which calls back
 * into updateAdabters or deleteGroup once the user confirms, and both end by refreshing the empty
 * state.
 */
package zendenex.asaloun.quranvideoediting;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendenex.asaloun.quranvideoediting.databinding.ActivityGetMediaBinding;
import zendenex.asaloun.quranvideoediting.databinding.LayoutRenameDialogBinding;
import zendenex.asaloun.quranvideoediting.fragment.EditNameWorkFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.ChoiceLangActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.FeaturesAsalounActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.SettingActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.WorkspaceAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MDialog;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.NotificationUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RateAppUtil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

/**
 * The home screen: the saved workspaces, newest first, with a button for a new project. A tap
 * opens a workspace in the editor; a long press selects rows for deletion; a row's settings sheet
 * (EditNameWorkFragment) shares, duplicates, renames or deletes it. The first run goes to the
 * language choice instead.
 */
public class GetMediaActivity extends BaseActivity implements WorkspaceAdabters.IWorkspaceCallback {

    // The extra that sends the paywall back here when it closes, hidden: the same values and key
    // FeaturesAsalounActivity decodes from its encodedShorts (at 48).
    private static final short[] KEY_BACK_HOME = {657, 654, 643, 657, 650, 657, 641, 656, 647, 647, 652};

    /**
     * Taken from LocaleHelper so that dialogs and the adapter use the language the user picked,
     * not the system one.
     */
    private Resources mResources;
    private ActivityGetMediaBinding binding;
    private WorkspaceAdabters adabters;
    /**
     * The same list object is given to the adapter, so loadWorkspaces refills it in place and only
     * has to notify the adapter, and onRename can read a row's storage name by position.
     */
    private final List<WorkspaceAdabters.ItemWorkspace> workspaces = new ArrayList<>();
    private RateAppUtil rateAppUtil;

    /**
     * Starts disabled, so back keeps its default behaviour; onLongClick enables it while rows are
     * selected, and cancelSelection disables it again.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            cancelSelection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first run this returns before binding and rateAppUtil are set, which is why
        // onResume and onDestroy check them for null.
        if (!ActPreferences.isFirstUser(getApplicationContext())) {
            ActPreferences.setFirstUser(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), ChoiceLangActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            toFinish();
            return;
        }
        setStatusBarColor();
        mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
        binding = ActivityGetMediaBinding.bind(getLayoutInflater().inflate(R.layout.activity_get_media, null));
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        binding.btnNewProject.setOnClickListener(v -> newProject());
        binding.settings.setOnClickListener(v ->
                startActivity(new Intent(getApplicationContext(), SettingActivity.class)));
        binding.appInPro.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), FeaturesAsalounActivity.class);
            // The decoded text is used as both the extra's name and its value.
            String key = XorStringDecoder.decodeShorts(KEY_BACK_HOME, 0, 11, 738);
            intent.putExtra(key, key);
            startActivity(intent);
            toFinish();
        });
        binding.btnCancel.setOnClickListener(v -> cancelSelection());
        binding.btnDelete.setOnClickListener(v -> {
            // The confirmation opens only when at least one row is selected; MDialog.deleteVideos
            // then calls deleteGroup.
            if (adabters != null && !adabters.getListDelete().isEmpty())
                MDialog.deleteVideos(mResources, this);
        });
        binding.layoutBtnDelete.setVisibility(View.GONE);

        binding.rvWorkspace.setLayoutManager(new LinearLayoutManager(this));
        adabters = new WorkspaceAdabters(workspaces, mResources, LocaleHelper.getLanguage(getApplicationContext()),
                Utils.getByWidthScreen(this, 0.25f), this);
        binding.rvWorkspace.setAdapter(adabters);
        // Runs after the adapter is attached, because loadWorkspaces notifies it and updateEmpty
        // reads its count.
        loadWorkspaces();

        // The daily reminder is moved a day ahead at each visit; the weekly one is set once.
        NotificationUtils.start(getApplicationContext());
        // The preference flag keeps the weekly alarm from being scheduled again on later visits.
        if (!ActPreferences.isAlarmCompetition(getApplicationContext())) {
            NotificationUtils.AlarmCompetition(getApplicationContext());
            ActPreferences.setAlarmCompetition(getApplicationContext());
        }
        rateAppUtil = new RateAppUtil(this, () -> { }, mResources);
        rateAppUtil.appLaunched();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pro button hides for subscribers and is checked on every resume, so it updates on
        // return from the paywall.
        if (binding != null)
            binding.appInPro.setVisibility(BillingPreferences.isSubscribe(getApplicationContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (rateAppUtil != null) rateAppUtil.clear();
        super.onDestroy();
    }

    /**
     * Every workspace LocalPersistence holds. The same file also keeps the editor's follow
     * layers; those read back with no creation time and are left out.
     */
    private void loadWorkspaces() {
        workspaces.clear();
        for (String name : LocalPersistence.getTemplateNames(getApplicationContext())) {
            ItemTemplate itemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), name);
            // Entries that read back as null are skipped, as are those whose creation time is zero
            // or less.
            if (itemTemplate == null || itemTemplate.getTime_created() <= 0) continue;
            workspaces.add(new WorkspaceAdabters.ItemWorkspace(itemTemplate, Uri.parse(name),
                    itemTemplate.getmUriVideo() != null ? Uri.parse(itemTemplate.getmUriVideo()) : null,
                    itemTemplate.getThumbnail() != null ? Uri.parse(itemTemplate.getThumbnail()) : null,
                    itemTemplate.getName_work(), itemTemplate.getLast_edit()));
        }
        // The order comes from ItemWorkspace's own comparison, so changing what it compares
        // changes the list order.
        Collections.sort(workspaces);
        adabters.notifyDataSetChanged();
        binding.viewProgress.setVisibility(View.GONE);
        updateEmpty();
    }

    private void updateEmpty() {
        // The empty view and the list are shown one at a time: a count of 0 shows the empty view
        // and hides the list, any other count does the reverse.
        boolean empty = adabters.getItemCount() == 0;
        binding.lyEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvWorkspace.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the editor on a new project, as the splash screen does when it cannot run.
     */
    private void newProject() {
        Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
        // Clearing the task makes the editor the only screen, unlike openWorkspace, which keeps
        // the task as it is.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The three extras ask the editor for a custom size of 1080 by 1080.
        intent.putExtra(XorStringDecoder.decodeShorts(StudioActivity.KEY_RESIZE_TYPE, 0, 17, 1756), ResizeType.CUSTOM_SIZE.ordinal());
        intent.putExtra(XorStringDecoder.decodeShorts(StudioActivity.KEY_SIZE_1, 0, 14, 1548), 1080);
        intent.putExtra(XorStringDecoder.decodeShorts(StudioActivity.KEY_SIZE_2, 0, 14, 738), 1080);
        startActivity(intent);
        toFinish();
    }

    private void openWorkspace(Uri uriProject) {
        Intent intent = new Intent(getApplicationContext(), StudioActivity.class);
        intent.putExtra(Common.ID_WORKSPACE, uriProject.toString());
        startActivity(intent);
        toFinish();
    }

    private void cancelSelection() {
        // Clears the adapter's selection, brings back the create bar and returns back to its
        // default behaviour.
        adabters.cancelDelete();
        binding.layoutBtnDelete.setVisibility(View.GONE);
        binding.layoutBtnCreate.setVisibility(View.VISIBLE);
        onBackPressedCallback.setEnabled(false);
    }

    private static void deleteFile(Uri uri) {
        // A null uri or one without a path is ignored, and the result of delete is not checked.
        if (uri != null && uri.getPath() != null) new File(uri.getPath()).delete();
    }

    /**
     * Called by MDialog.deleteVideo once the user confirms; the video file is already deleted
     * there. Drops the workspace at pos, its stored template and its thumbnail.
     */
    public void updateAdabters(int pos, String template, Uri thumbnail) {
        // The stored template is removed before the row, so a reload never brings back a deleted
        // workspace; the settings sheet is closed if it is still open on that row.
        deleteFile(thumbnail);
        LocalPersistence.removeTemplate(getApplicationContext(), template);
        adabters.removeItem(pos);
        if (EditNameWorkFragment.instance != null) EditNameWorkFragment.instance.dismiss();
        updateEmpty();
    }

    /**
     * Called by MDialog.deleteVideos once the user confirms: deletes every selected workspace.
     */
    public void deleteGroup() {
        // The loop walks a copy, so removing rows from the adapter cannot change the list being
        // iterated.
        for (WorkspaceAdabters.ItemWorkspace item : new ArrayList<>(adabters.getListDelete())) {
            deleteFile(item.getImg());
            deleteFile(item.getThumbnail());
            LocalPersistence.removeTemplate(getApplicationContext(), item.getUri().toString());
            adabters.removeItem(item);
        }
        cancelSelection();
        updateEmpty();
    }

    @Override
    public void onLongClick() {
        // The counter starts at 0; onAddDelete updates it as rows are selected.
        binding.tvSizeDelete.setText("0");
        binding.layoutBtnCreate.setVisibility(View.GONE);
        binding.layoutBtnDelete.setVisibility(View.VISIBLE);
        onBackPressedCallback.setEnabled(true);
    }

    @Override
    public void onAddDelete(int size) {
        binding.tvSizeDelete.setText(String.valueOf(size));
    }

    @Override
    public void onClick(int pos, Uri uriProject) {
        openWorkspace(uriProject);
    }

    /**
     * Shares the workspace's last exported video; a workspace never exported has none.
     */
    @Override
    public void onShare(int pos, Uri uriProject) {
        // Nothing is shared when there is no uri or path.
        if (uriProject == null || uriProject.getPath() == null) return;
        try {
            // If the provider cannot map the file to a content uri, the exception is logged and no
            // chooser opens.
            Uri uri = MyProvider.getUriForFile(this, getPackageName(), new File(uriProject.getPath()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEdit(int pos, Uri uriProject) {
        openWorkspace(uriProject);
    }

    @Override
    public void onDuplicate(WorkspaceAdabters.ItemWorkspace item, int pos) {
        // The copy is inserted at the given position and scrolled into view; updateEmpty hides the
        // empty view if this is the first row.
        adabters.add(pos, item);
        binding.rvWorkspace.scrollToPosition(pos);
        updateEmpty();
    }

    @Override
    public void onDelete(int pos, Uri uriProject, Uri img, Uri uriProjectData) {
        MDialog.deleteVideo(mResources, this, img, uriProject.toString(), pos, uriProjectData);
    }

    /**
     * Asks for the new name and stores it in the workspace's template.
     */
    @Override
    public void onRename(ItemTemplate item, int pos) {
        // An out-of-range position does nothing; otherwise the row's uri string is the key that
        // the template is written back under.
        if (pos >= workspaces.size()) return;
        String name = workspaces.get(pos).getUri().toString();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutRenameDialogBinding rename = LayoutRenameDialogBinding.bind(
                getLayoutInflater().inflate(R.layout.layout_rename_dialog, null));
        dialog.setContentView(rename.getRoot());
        // Full width (-1 is MATCH_PARENT) and as tall as its content (-2 is WRAP_CONTENT).
        dialog.getWindow().setLayout(-1, -2);
        rename.editTextView.setText(item.getName_work());
        rename.btnCancel.setOnClickListener(v -> dialog.dismiss());
        rename.btnDone.setOnClickListener(v -> {
            String newName = rename.editTextView.getText().toString().trim();
            // A blank name after trimming leaves the workspace unchanged, but the dialog closes
            // either way.
            if (!newName.isEmpty()) {
                item.setName_work(newName);
                LocalPersistence.witeObjectToFile(getApplicationContext(), item, name);
                adabters.updateItem(pos, newName);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void setting(int pos, WorkspaceAdabters.ItemWorkspace item) {
        // The sheet receives this activity as its callback, so its share, duplicate, rename and
        // delete actions end up in the methods above.
        EditNameWorkFragment.getInstance(mResources, this, item, pos)
                .show(getSupportFragmentManager(), EditNameWorkFragment.class.getSimpleName());
    }
}
