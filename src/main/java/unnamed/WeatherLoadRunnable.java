package unnamed;

public class WeatherLoadRunnable {
}
