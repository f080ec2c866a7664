/*
 * Shows a list of hourly ForecastItem rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout, caches its four views in a HourlyViewHolder and may recolor the text. onBindViewHolder
 * fills in the time, the high and low temperatures and the icon for one position. inflater, items,
 * lightText and useFahrenheit are public fields set from outside, and inflater must be set before
 * the first row is created.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

public final class HourlyForecastAdapter extends RecyclerView.Adapter {
   public LayoutInflater inflater;
   public boolean lightText;
   public ArrayList items;
   public boolean useFahrenheit;

   @Override
   public final int getItemCount() {
      // A null list counts as empty.
      return this.items == null ? 0 : this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
      HourlyViewHolder vh2 = (HourlyViewHolder)holder;
      ForecastItem item = (ForecastItem)this.items.get(index);
      String high = item.high;
      String low = item.low;
      // Stored values are shown as they are unless useFahrenheit is set; then each one goes
      // through convertTemperature.
      if(this.useFahrenheit) {
         high = WidgetWeatherActivity.convertTemperature(item.high);
         low = WidgetWeatherActivity.convertTemperature(item.low);
      }

      vh2.maxTempView.setText(high + "°");
      vh2.minTempView.setText(low + "°");
      vh2.timeView.setText(item.time);
      int[] images = WeatherData.getImageForForecast();
      // An imageIndex outside the image table leaves the icon view's current image in place.
      if(item.imageIndex >= 0 && item.imageIndex < images.length) {
         vh2.iconView.setImageResource(images[item.imageIndex]);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.recycler_hour_forecast, parent, false);
      HourlyViewHolder vh = new HourlyViewHolder(view);
      vh.timeView = view.findViewById(R.id.forecast_time);
      vh.iconView = view.findViewById(R.id.forecast_weather);
      vh.minTempView = view.findViewById(R.id.forecast_temperature_min);
      vh.maxTempView = view.findViewById(R.id.forecast_temperature_max);
      // White text is applied only when lightText is false; otherwise the layout's own colors
      // stay.
      if(!this.lightText) {
         vh.timeView.setTextColor(Color.WHITE);
         vh.minTempView.setTextColor(Color.WHITE);
         vh.maxTempView.setTextColor(Color.WHITE);
      }

      return vh;
   }
}
