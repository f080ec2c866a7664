package unnamed;

public class WeatherRunnable {
}
