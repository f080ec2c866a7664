package unnamed;

public class WeatherActivityHolder {
}
