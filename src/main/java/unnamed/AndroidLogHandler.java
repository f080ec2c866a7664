/*
 * Bridges java.util.logging records into Android logcat through one shared handler instance.
 * publish maps the record's level to a logcat priority and takes its tag from LogTags.tagMapping,
 * falling back to CollectionStringsKt.truncate(23, loggerName). It then appends any stack trace
 * and prints the text one line at a time, splitting long lines into chunks. close and flush do
 * nothing because each record is written out immediately with Log.println.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        String message;
        CopyOnWriteArraySet configuredLoggers = LogTags.configuredLoggers;
        String loggerName = record.getLoggerName();
        int intValue = record.getLevel().intValue();
        Level level = Level.INFO;
        // Levels above INFO map to 5 (WARN), exactly INFO maps to 4 (INFO), and anything lower
        // maps to 3 (DEBUG); for example WARNING (900) gives 5 and FINE (500) gives 3.
        int priority = intValue > level.intValue() ? 5 : record.getLevel().intValue() == level.intValue() ? 4 : 3;
        message = record.getMessage();
        Throwable thrown = record.getThrown();
        String tag = (String) LogTags.tagMapping.get(loggerName);
        if (tag == null) {
            tag = CollectionStringsKt.truncate(23, loggerName);
        }
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                message = message + '\n' + Log.getStackTraceString(thrown);
            }
            // Log each line separately, split into chunks of at most 4000 characters
            int length = message.length();
            int i = 0;
            while (i < length) {
                // A result of -1 means no newline remains, so the rest of the message is handled
                // as one final line.
                int lineEnd = CollectionStringsKt.indexOfChar(message, '\n', i, 4);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    int chunkEnd = Math.min(lineEnd, i + 4000);
                    // Lines longer than 4000 characters are printed in pieces; a 9000-character
                    // line starting at 0 prints [0,4000), [4000,8000) and [8000,9000).
                    Log.println(priority, tag, message.substring(i, chunkEnd));
                    if (chunkEnd >= lineEnd) {
                        // The +1 steps over the newline that ended this line, so the newline
                        // itself is never printed.
                        i = chunkEnd + 1;
                        break;
                    }
                    i = chunkEnd;
                }
            }
        }
    }
}
