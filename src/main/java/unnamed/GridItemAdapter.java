package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridItemAdapter extends RecyclerView.Adapter<GridItemAdapter.CellHolder> {
    public final CalendarWidget widget;

    public GridItemAdapter(int kind, CalendarWidget widget) {
        this.widget = widget;
    }

    @Override
    public int getItemCount() {
        return this.widget.cells.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        return new CellHolder(cell);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        TextView cell = holder.text;
        String text = (String) this.widget.cells.get(position);
        cell.setText(text);
        if (this.widget.cellWidth > 0 && this.widget.cellHeight > 0) {
            cell.setLayoutParams(new ViewGroup.LayoutParams(this.widget.cellWidth, this.widget.cellHeight));
        }
        if (this.widget.dayTextSize > 0) {
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.widget.dayTextSize);
        }
        cell.setSelected(position >= 7 && text.equals(String.valueOf(this.widget.dayOfMonth)));
    }

    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CellHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
