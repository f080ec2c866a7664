package unnamed;

/**
 * The screen behind a theme's download button, which starts the download or applies the theme
 * when the button is pressed.
 */
public interface DownloadThemeListener {
    void startDownload();
}
