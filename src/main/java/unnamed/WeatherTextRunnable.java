package unnamed;

public class WeatherTextRunnable {
}
