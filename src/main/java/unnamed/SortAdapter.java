/*
 * Sort choice adapter that takes its context from the dialog builder's params.
 */
package unnamed;

public class SortAdapter extends SortChoiceAdapter {
    public SortAdapter(AlertDialogBuilder builder, int[] values, int selectedValue, String[] names) {
        super(builder.params.context, values, selectedValue, names);
    }
}
