package unnamed;

public interface ResultCallback3 {

	void onResult(f52 buffer);
}
