/*
 * Keeps a date picker's header text and confirm control in step with the selection.
 */
package unnamed;

public final class DatePickerCallback extends DateValidator {
    

    public DatePickerCallback(com.google.android.material.datepicker.n picker) {
        this.picker = picker;
    }

    @Override
    public final void onSelectionChanged(Object obj) {
            // Each change sets the text of picker.x from k().b and its content description from
            // k().h, then enables picker.A only when k().u() is true.
            com.google.android.material.datepicker.n picker = this.picker;
            String dateString = picker.k().b(picker.getContext());
            picker.x.setContentDescription(picker.k().h(picker.requireContext()));
            picker.x.setText(dateString);
            picker.A.setEnabled(picker.k().u());

        }

    @Override
    public final void onIncompleteSelection() {
        // An incomplete selection disables picker.A without touching the header text.
        this.picker.A.setEnabled(false);
    }

    public final com.google.android.material.datepicker.n picker;
}
