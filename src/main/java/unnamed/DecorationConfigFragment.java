/*
 * Bottom-sheet fragment for editing one decoration. It inflates the config layout, gets a
 * DecorationViewModel, lists the decorations horizontally with drag-to-swap, and binds switches,
 * sliders, check boxes and a preset list to the current Decoration. onCreateView builds the list
 * adapter before calling setupViews, and setupViews reads binding, decoration and global. So
 * decorations, decoration and global must be assigned before the view is created. Edits flow back
 * through listener objects that receive this fragment, and the view model's decorationState is
 * observed with a RefreshAction bound to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.iconlib.edit.studio.bean.Decoration;
import com.iconlib.edit.studio.bean.Global;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Objects;

public final class DecorationConfigFragment extends FragmentHolder {
    public DecorationConfigBinding binding;
    public ArrayList<Decoration> decorations;
    public Decoration decoration;
    public DecorationPresetAdapter decorationAdapter;
    public DecorationAdapter decorationListAdapter;
    public Global global;
    public BottomSheetBehavior shadowBehavior;
    public DecorationViewModel viewModel;
    /**
     * Preview hook that refreshes the list adapter. It depends on onCreateView having set
     * decorationListAdapter, otherwise the getter throws.
     */
    public DecorationPreview preview = () -> getDecorationListAdapter().refresh();
    /**
     * Six built-in presets, each a name paired with its drawable, loaded into presetList by
     * setupViews.
     */
    public final ArrayList<DecorationPreset> decorationItems = CollectionUtil.newArrayList(new DecorationPreset[]{new DecorationPreset("decoration01", R.drawable.decoration01), new DecorationPreset("decoration02", R.drawable.decoration02), new DecorationPreset("decoration03", R.drawable.decoration03), new DecorationPreset("decoration04", R.drawable.decoration04), new DecorationPreset("decoration05", R.drawable.decoration05), new DecorationPreset("decoration06", R.drawable.decoration06)});

    /**
     * Non-null accessor: when the field is unset it reports the field name through ColorUtils.l0
     * and then ends by throwing, so it never returns null. The two getters below follow the same
     * rule.
     */
    public final DecorationConfigBinding getBinding() {
        DecorationConfigBinding current = this.binding;
        if (current != null) {
            return current;
        }
        ColorUtils.l0("binding");
        throw null;
    }

    public final Decoration getDecoration() {
        Decoration decoration = this.decoration;
        if (decoration != null) {
            return decoration;
        }
        ColorUtils.l0("decoration");
        throw null;
    }

    public final DecorationPreview getPreview() {
        return this.preview;
    }

    public final DecorationAdapter getDecorationListAdapter() {
        DecorationAdapter decorationAdapter = this.decorationListAdapter;
        if (decorationAdapter != null) {
            return decorationAdapter;
        }
        ColorUtils.l0("decorationListAdapter");
        throw null;
    }

    public final void setupViews() {
        final int i = 0;
        SwitchCompat shuffleSwitch = getBinding().shuffleSwitch;
        Global global = this.global;
        // global is only read here, so it must be assigned before setupViews or the call ends with
        // an exception.
        if (global == null) {
            ColorUtils.l0("global");
            throw null;
        }
        shuffleSwitch.setChecked(global.getShuffle_decoration());
        // OptionCheckListener is created twice below, with 1 for targetFlag1Check and 0 for
        // fillColorSwitch, so the integer is what tells the instances apart.
        getBinding().shuffleSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, i));
        final int i2 = 1;
        // One handler instance serves all five sliders, and each slider registers it further down.
        SeekbarChangeHandler seekbarHandler = new SeekbarChangeHandler(4, this);
        // Progress stores rotation shifted by 180. For example, a rotation of -30 gives progress
        // 150.
        getBinding().rotationSlider.getBinding().seekBar.setProgress(((int) getDecoration().getRotation()) + 180);
        // Scale is a factor mapped as scale * 100 - 50, so 1.0 gives 50 and 0.5 gives 0. The
        // trailing + 0 changes nothing.
        getBinding().scaleSlider.getBinding().seekBar.setProgress(((int) ((getDecoration().getScale() * 100.0f) - 50.0f)) + 0);
        getBinding().opacitySlider.getBinding().seekBar.setProgress(((int) getDecoration().getOpacity()) + 0);
        // Offsets map as value * 100 + 50, so 0 sits at 50 and -0.5 gives 0. Y uses the same
        // mapping.
        getBinding().offsetXSlider.getBinding().seekBar.setProgress(((int) ((getDecoration().getOffset().getDx() * 100.0f) + 50.0f)) + 0);
        getBinding().offsetYSlider.getBinding().seekBar.setProgress(((int) ((getDecoration().getOffset().getDy() * 100.0f) + 50.0f)) + 0);
        // target is treated as bit flags: bit 256 and bit 1 drive separate check boxes, so a
        // target of 257 checks both.
        getBinding().targetFlag256Check.setChecked((getDecoration().getTarget() & 256) > 0);
        getBinding().targetFlag256Check.setOnCheckedChangeListener(new ToggleCheckListener(this, i));
        getBinding().targetFlag1Check.setChecked((getDecoration().getTarget() & 1) > 0);
        getBinding().targetFlag1Check.setOnCheckedChangeListener(new OptionCheckListener(this, i2));
        // Only display mode 1 turns the switch on. Any other value leaves it off.
        getBinding().displayModeSwitch.setChecked(getDecoration().getDisplaymode() == 1);
        getBinding().displayModeSwitch.setOnCheckedChangeListener(new ModeCheckListener(this, i));
        getBinding().rotationSlider.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().scaleSlider.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().opacitySlider.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().offsetXSlider.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().offsetYSlider.setOnSeekbarChangeListener(seekbarHandler);
        RecyclerView presetList = getBinding().presetList;
        getContext();
        presetList.setLayoutManager(new LinearLayoutManager(0, false));
        // The preset adapter is kept in decorationAdapter before its items are set and it is
        // attached to the list.
        DecorationPresetAdapter presetAdapter = new DecorationPresetAdapter(this, new PresetClickCallback(3, this));
        this.decorationAdapter = presetAdapter;
        presetAdapter.setItems(this.decorationItems);
        getBinding().presetList.setAdapter(this.decorationAdapter);
        getBinding().fillColorSwitch.setChecked(getDecoration().getFillColor());
        getBinding().fillColorSwitch.setOnCheckedChangeListener(new OptionCheckListener(this, i));
        // The swatch shows the first hex code of the fill. Color.parseColor throws
        // IllegalArgumentException on a malformed string, and an empty list makes get(0) fail.
        getBinding().fillColorPreview.setBackgroundColor(Color.parseColor(getDecoration().getFill().getHexCode().get(0)));
        getBinding().fillColorPreview.setOnClickListener(new ActionClickListener(3, this));
        getBinding().actionButton.setOnClickListener(new ClickHandler2(4, this));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);
        int bindingId = DecorationConfigBinding.BINDING_ID;
        // Inflated without attaching to the container, because the fragment returns the root
        // itself.
        DecorationConfigBinding inflated = (DecorationConfigBinding) BindingInflater.inflate(inflater, R.layout.lib_decoration_config_bottom_container, container, false);
        Objects.requireNonNull(inflated);
        this.binding = inflated;
        // The factory gets the application and the key "decoration".
        DecorationViewModelFactory factory = new DecorationViewModelFactory(Objects.requireNonNull(requireActivity().getApplication()), "decoration");
        ContextHolder2 viewModelProvider = new ContextHolder2(getViewModelStore(), factory, getDefaultViewModelCreationExtras());
        ClassInfo viewModelClass = ClassRef.of(DecorationViewModel.class);
        // The lookup key follows the androidx default-key format: a fixed prefix plus the class's
        // qualified name.
        String qualifiedName = viewModelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name. That case goes to
        // ApiLevel26Impl.fail with the message below and then returns null.
        if (qualifiedName != null) {
            this.viewModel = (DecorationViewModel) viewModelProvider.getViewModel(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
            RecyclerView recyclerView = getBinding().decorationList;
            Objects.requireNonNull(recyclerView);
            ArrayList<Decoration> arrayList = this.decorations;
            if (arrayList == null) {
                ColorUtils.l0("decorations");
                throw null;
            }
            Context context = recyclerView.getContext();
            // The adapter receives a copy of decorations, while DrawCallback,
            // DecorationListCallback and DragSwapCallback all hold the original list object.
            DecorationAdapter decorationAdapter = new DecorationAdapter(this, Objects.requireNonNull(context), new ArrayList(arrayList), new DrawCallback(arrayList, this, recyclerView, 1), new DecorationListCallback(arrayList, recyclerView, this, 1));
            this.decorationListAdapter = decorationAdapter;
            recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
            recyclerView.setAdapter(decorationAdapter);
            new TouchHelper(new DragSwapCallback(decorationAdapter, arrayList, this)).attach(recyclerView);
            // setupViews runs only after decorationListAdapter is set, since the preview reaches
            // it through getDecorationListAdapter.
            setupViews();
            DecorationViewModel model = this.viewModel;
            if (model == null) {
                ColorUtils.l0("viewModel");
                throw null;
            }
            // Observation is tied to the view's lifecycle owner rather than the fragment's own.
            model.decorationState.observe(getViewLifecycleOwner(), new UpdateObserver(new RefreshAction(6, this), 0));
            return getBinding().root;
        }
        ApiLevel26Impl.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The sheet container is this view's parent. BottomSheetBehavior.C is called on it only
        // when that parent is a View.
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView == null) {
            return;
        }
        BottomSheetBehavior.C(parentView);
    }
}
