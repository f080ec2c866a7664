// Stand-in for a library's error-reason enum, under a plain name.
package unnamed;

public enum ErrorTypes {
    NetworkError
}
