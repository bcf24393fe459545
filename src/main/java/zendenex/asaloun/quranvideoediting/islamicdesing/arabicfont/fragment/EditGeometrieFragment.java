/*
 * Edits one GeometrieEntity from a panel held as a single static instance. The basic toolbar
 * changes the entity's layer in place and sends each change to the host as onUpdate with
 * EntityAction.LAYER. Picking a tab swaps the matching child panel into the container and hides
 * the toolbar; the child back button reverses this. Callers get the panel from getInstance and
 * retarget it with update. onDestroyView clears the static reference, so the next getInstance
 * builds a fresh panel.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditGeometrieBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

/**
 * Editing panel of a geometric shape, built like ImageSettupFragment: a toolbar with duplicate,
 * delete, size and flip, and tabs that open the fill colour panel (EditFillColorShapeFragment)
 * and the outline panel (OutlineShapeFragment) in the container. Both panels and this one report
 * to the host through IGeomtrieSetup.
 */
public class EditGeometrieFragment extends Fragment {
    /**
     * Static handle that other code uses to reach the live panel; only getInstance sets it and
     * onDestroyView nulls it.
     */
    public static EditGeometrieFragment instance;

    /**
     * Tab positions follow the order in which addTabs adds the tabs.
     */
    private static final int TAB_FILL = 0;
    private static final int TAB_OUTLINE = 1;

    private Resources resources;
    private GeometrieEntity geometrieEntity;
    private IGeomtrieSetup iGeomtrieSetup;
    private FragmentEditGeometrieBinding binding;
    private Fragment mCurrentFragment;
    /**
     * -1 means no child panel is open; openTab compares against it and goneContainer resets it.
     */
    private int mCurrentPosFragment = -1;
    /**
     * Baseline scales captured by updateSize; changeSize offsets both axes from these, not from
     * the live layer values.
     */
    private float scaleX, scaleY, min;
    /**
     * The size shown in tvSize, the smaller scale times 130, moved by one per button press.
     */
    private int progressSize;

    /**
     * No-argument constructor for the system's fragment re-creation; such an instance has no
     * entity or host, and onCreateView leaves it without listeners.
     */
    public EditGeometrieFragment() {
    }

    public EditGeometrieFragment(Resources resources, GeometrieEntity geometrieEntity, IGeomtrieSetup iGeomtrieSetup) {
        this.resources = resources;
        this.geometrieEntity = geometrieEntity;
        this.iGeomtrieSetup = iGeomtrieSetup;
    }

    /**
     * Once an instance exists the arguments are ignored and it is returned, until onDestroyView
     * clears it; update points it at another shape.
     */
    public static synchronized EditGeometrieFragment getInstance(Resources resources, GeometrieEntity geometrieEntity,
                                                                 IGeomtrieSetup iGeomtrieSetup) {
        if (instance == null) {
            instance = new EditGeometrieFragment(resources, geometrieEntity, iGeomtrieSetup);
        }
        return instance;
    }

    /**
     * Points the panel, and the child panel open in it, at another shape.
     */
    public void update(GeometrieEntity entity) {
        if (entity == null) return;
        geometrieEntity = entity;
        // Rebases the size display and baseline on the new shape's scales before the open child
        // panel is retargeted.
        updateSize();
        // Only the child panel of the open tab is told about the new entity.
        if (mCurrentPosFragment == TAB_FILL && EditFillColorShapeFragment.instance != null) {
            EditFillColorShapeFragment.instance.update(entity);
        } else if (mCurrentPosFragment == TAB_OUTLINE && OutlineShapeFragment.instance != null) {
            OutlineShapeFragment.instance.updateEntity(entity);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_geometrie, container, false);
        binding = FragmentEditGeometrieBinding.bind(view);
        // Rebuilt by the system without its arguments, the panel stays an empty shell.
        if (resources == null || geometrieEntity == null || iGeomtrieSetup == null) {
            return view;
        }
        // The basic tools show first; a tab opens its panel in place of them.
        binding.container.setVisibility(View.GONE);
        binding.layoutBasic.setVisibility(View.VISIBLE);
        initBasicTool();
        addTabs();
        binding.btnOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This back button leaves through the host; the child back button below only
                // closes the open tab panel.
                if (iGeomtrieSetup != null) iGeomtrieSetup.onBack();
            }
        });
        binding.btnOnBackChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneContainer();
            }
        });
        return view;
    }

    private void initBasicTool() {
        binding.btnDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGeomtrieSetup != null) iGeomtrieSetup.onDuplicate(geometrieEntity);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGeomtrieSetup != null) iGeomtrieSetup.onDelete(geometrieEntity);
            }
        });
        // Sets the baseline before either size button can be pressed, since changeSize reads
        // scaleX, scaleY, min and progressSize.
        updateSize();
        binding.btnPlusSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSize(1);
            }
        });
        binding.btnMoinsSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSize(-1);
            }
        });
        binding.btnFlipHorizantal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGeomtrieSetup == null) return;
                // Toggles the flag on the entity's own layer, then tells the host to redraw.
                geometrieEntity.getLayer().setFlipHorizontal(!geometrieEntity.getLayer().isFlipHorizontal());
                iGeomtrieSetup.onUpdate(geometrieEntity, EntityAction.LAYER);
            }
        });
        binding.btnFlipVerical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGeomtrieSetup == null) return;
                geometrieEntity.getLayer().setFlipVertical(!geometrieEntity.getLayer().isFlipVertical());
                iGeomtrieSetup.onUpdate(geometrieEntity, EntityAction.LAYER);
            }
        });
    }

    /**
     * Shows the size as the smaller scale axis times 130 and takes the current scales as the
     * baseline of the size buttons, as ImageSettupFragment does.
     */
    private void updateSize() {
        if (binding == null || geometrieEntity == null) return;
        scaleX = geometrieEntity.getLayer().getScaleX();
        scaleY = geometrieEntity.getLayer().getScaleY();
        min = Math.min(scaleX, scaleY);
        // Truncates toward zero: scales 0.8 by 1.2 give min 0.8 and size 104.
        progressSize = (int) (min * 130);
        binding.tvSize.setText(String.valueOf(progressSize));
    }

    /**
     * One step of the size buttons: both axes move by the same amount from the baseline. Sizes
     * under 0.05 and negative scales are refused.
     */
    private void changeSize(int step) {
        if (iGeomtrieSetup == null) return;
        // With baseline scales 1.0 by 0.5 (size 65), pressing plus gives size 66 and sc ≈ 0.5077,
        // so X ≈ 1.0077 and Y ≈ 0.5077. Both axes gain the same absolute amount from the baseline.
        int size = progressSize + step;
        float sc = size / 130f;
        // The smallest accepted size is 7, since 6/130 ≈ 0.046 falls under 0.05.
        if (sc < 0.05f) return;
        float newX = scaleX + (sc - min);
        float newY = scaleY + (sc - min);
        if (newX < 0 || newY < 0) return;
        // The counter moves only after the new scales pass the checks, so a refused press changes
        // neither the display nor the layer.
        progressSize = size;
        geometrieEntity.getLayer().setScaleX(newX);
        geometrieEntity.getLayer().setScaleY(newY);
        binding.tvSize.setText(String.valueOf(size));
        iGeomtrieSetup.onUpdate(geometrieEntity, EntityAction.LAYER);
    }

    private void addTabs() {
        TabLayout tabLayout = binding.tabLayout;
        // Tabs are added unselected, so no panel opens while they are built.
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.color_shape))
                .setIcon(R.drawable.color_overlay), false);
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.borders))
                .setIcon(R.drawable.tab_outline_shape_ic), false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                openTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            /**
             * Reopens the tab's panel after it was closed with the back button.
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                openTab(tab);
            }
        });
    }

    private void openTab(TabLayout.Tab tab) {
        // A tap on the already open tab is ignored. After goneContainer resets the position to -1,
        // the same tab opens again through onTabReselected.
        if (mCurrentPosFragment == tab.getPosition()) return;
        mCurrentPosFragment = tab.getPosition();
        if (mCurrentPosFragment == TAB_FILL) {
            // Each child is obtained through its own getInstance, with the same resources, host
            // and entity.
            mCurrentFragment = EditFillColorShapeFragment.getInstance(resources, iGeomtrieSetup, geometrieEntity);
        } else {
            mCurrentFragment = OutlineShapeFragment.getInstance(resources, iGeomtrieSetup, geometrieEntity);
        }
        binding.nameTool.setText(tab.getText());
        // replace swaps out whatever panel was in container_edit_text, so only one child is
        // attached at a time.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container_edit_text, mCurrentFragment)
                .commit();
        binding.container.setVisibility(View.VISIBLE);
        // The basic tools are hidden while a panel shows.
        binding.layoutBasic.setVisibility(View.GONE);
    }

    /**
     * Closes the open panel and brings back the basic tools.
     */
    public void goneContainer() {
        // Before onCreateView or after onDestroyView there are no views to toggle.
        if (binding == null) return;
        binding.container.setVisibility(View.GONE);
        binding.layoutBasic.setVisibility(View.VISIBLE);
        if (mCurrentFragment != null) {
            // Removing the child lets the next openTab attach it again.
            getChildFragmentManager().beginTransaction().remove(mCurrentFragment).commit();
            mCurrentFragment = null;
        }
        // The reset lets the same tab reopen when it is reselected.
        mCurrentPosFragment = -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the child, host and view references and clears the static instance, so getInstance
        // builds a new panel with fresh arguments next time.
        mCurrentFragment = null;
        iGeomtrieSetup = null;
        binding = null;
        instance = null;
    }

    /**
     * Host side of the shape panels.
     */
    public interface IGeomtrieSetup extends MInterface {
        void onPickerColor(MotionEntity motionEntity, PickerColorType type);

        /**
         * Receives EntityAction.LAYER after each size or flip change made in this panel.
         */
        void onUpdate(MotionEntity motionEntity, EntityAction entityAction);

        void onGoneSelected();

        void onVisibleSelected();

        void onBack();

        void onDuplicate(MotionEntity motionEntity);

        void onDelete(MotionEntity motionEntity);
    }
}
