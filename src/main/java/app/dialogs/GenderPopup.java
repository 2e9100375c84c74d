/*
 * Shows a popup attached to an anchor view, using XPopup's AttachPopupView, for picking one of
 * three options: "male", "female" or "child". The value passed at construction decides which
 * option starts highlighted. Each option's click handler restyles the three views, reports the new
 * string through chooseAction, then dismisses the popup. Highlighting uses a fixed pair of
 * resources: R.drawable.j with R.color.k for the chosen view, and R.drawable.g0 with R.color.b for
 * the others. The switch and all three listeners must therefore be kept in step when the style
 * changes.
 */
package app.dialogs;

import android.content.Context;

import app.ui.binding.GenderPickerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.core.AttachPopupView;

public final class GenderPopup extends AttachPopupView {
    /**
     * Fixed for the popup's lifetime; the listeners compare against this value, not against the
     * last option tapped.
     */
    @NotNull
    public final String currentGender;
    /**
     * Receives the picked string and is read at click time, so it may be set after onCreate().
     */
    @Nullable
    public Function1<? super String, Unit> chooseAction;
    public GenderPickerBinding binding;

    /**
     * The non-null check on currentGender also matters for the switch in onCreate(), because a
     * switch on a null String throws.
     */
    public GenderPopup(@NotNull Context context, @NotNull String currentGender) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentGender, "currentGender");
        this.currentGender = currentGender;
    }

    @Override
    public int getImplLayoutId() {
        // This layout is bound as a GenderPickerBinding, so it must hold tvFemale, tvMale and
        // tvChild.
        return R.layout.O;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = GenderPickerBinding.bind(getPopupImplView());
        // Any string other than the three exact, case-sensitive values falls to default and leaves
        // every option with the layout's own styling, so none looks selected.
        switch (currentGender) {
            case "male":
                binding.tvFemale.setBackgroundResource(R.drawable.g0);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.b));
                binding.tvMale.setBackgroundResource(R.drawable.j);
                binding.tvMale.setTextColor(getContext().getColor(R.color.k));
                binding.tvChild.setBackgroundResource(R.drawable.g0);
                binding.tvChild.setTextColor(getContext().getColor(R.color.b));
                break;
            case "female":
                binding.tvFemale.setBackgroundResource(R.drawable.j);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.k));
                binding.tvMale.setBackgroundResource(R.drawable.g0);
                binding.tvMale.setTextColor(getContext().getColor(R.color.b));
                binding.tvChild.setBackgroundResource(R.drawable.g0);
                binding.tvChild.setTextColor(getContext().getColor(R.color.b));
                break;
            case "child":
                binding.tvFemale.setBackgroundResource(R.drawable.g0);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.b));
                binding.tvMale.setBackgroundResource(R.drawable.g0);
                binding.tvMale.setTextColor(getContext().getColor(R.color.b));
                binding.tvChild.setBackgroundResource(R.drawable.j);
                binding.tvChild.setTextColor(getContext().getColor(R.color.k));
                break;
            default:
                break;
        }
        binding.tvFemale.setOnClickListener(v -> {
            // currentGender is final, so this always compares against the value given at
            // construction. Picking that same option neither restyles nor calls chooseAction, but
            // dismiss() still runs.
            if (!Intrinsics.areEqual(currentGender, "female")) {
                binding.tvFemale.setBackgroundResource(R.drawable.j);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.k));
                binding.tvMale.setBackgroundResource(R.drawable.g0);
                binding.tvMale.setTextColor(getContext().getColor(R.color.b));
                binding.tvChild.setBackgroundResource(R.drawable.g0);
                binding.tvChild.setTextColor(getContext().getColor(R.color.b));
                if (chooseAction != null) {
                    chooseAction.invoke("female");
                }
            }
            dismiss();
        });
        // Same pattern as the female handler: restyle and report only when "male" differs from
        // currentGender, then always dismiss.
        binding.tvMale.setOnClickListener(v -> {
            if (!Intrinsics.areEqual(currentGender, "male")) {
                binding.tvFemale.setBackgroundResource(R.drawable.g0);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.b));
                binding.tvMale.setBackgroundResource(R.drawable.j);
                binding.tvMale.setTextColor(getContext().getColor(R.color.k));
                binding.tvChild.setBackgroundResource(R.drawable.g0);
                binding.tvChild.setTextColor(getContext().getColor(R.color.b));
                if (chooseAction != null) {
                    chooseAction.invoke("male");
                }
            }
            dismiss();
        });
        // Same for "child". For example, a popup built with "male" that gets a tap on child
        // highlights child, calls chooseAction with "child" and closes.
        binding.tvChild.setOnClickListener(v -> {
            if (!Intrinsics.areEqual(currentGender, "child")) {
                binding.tvFemale.setBackgroundResource(R.drawable.g0);
                binding.tvFemale.setTextColor(getContext().getColor(R.color.b));
                binding.tvMale.setBackgroundResource(R.drawable.g0);
                binding.tvMale.setTextColor(getContext().getColor(R.color.b));
                binding.tvChild.setBackgroundResource(R.drawable.j);
                binding.tvChild.setTextColor(getContext().getColor(R.color.k));
                if (chooseAction != null) {
                    chooseAction.invoke("child");
                }
            }
            dismiss();
        });
    }

    @Nullable
    public final Function1<String, Unit> getChooseAction() {
        // The stored value accepts a String or any supertype of it, so viewing it as taking a
        // String matches how it is invoked.
        return (Function1<String, Unit>) chooseAction;
    }

    public final void setChooseAction(@Nullable Function1<? super String, Unit> function1) {
        this.chooseAction = function1;
    }
}
