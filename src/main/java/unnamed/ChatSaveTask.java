/*
 * Rebuilds the saved chat file for the service held in serviceRef. It loads CHATDATA.txt from the
 * chat directory and parses any stored history into chatList. It puts the entries parsed from
 * receivedData in front, serializes the list into chatRecord and writes that back to the same
 * file. It then clears chatList and stops the service. run is synchronized on the task, so two
 * runs of one instance cannot interleave.
 */
package unnamed;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;

public final class ChatSaveTask implements Runnable {

    public final ServiceHolder serviceRef;

    public ChatSaveTask(ServiceHolder serviceRef) {
        this.serviceRef = serviceRef;
    }

    @Override
    public final synchronized void run() {
        ((GetFeedBackService) serviceRef.service).chatData = CollectionUtil.readFile(CollectionUtil.getDir((GetFeedBackService) serviceRef.service, MainActivity.chatDirName), "CHATDATA.txt");

        // A null or empty read skips history parsing, so the file is rewritten with only the
        // entries from receivedData.
        if (!(((GetFeedBackService) serviceRef.service).chatData == null || ((GetFeedBackService) serviceRef.service).chatData.equals(""))) {
            ((GetFeedBackService) serviceRef.service).chatList.addAll(AdEventLogger.parseHistory(((GetFeedBackService) serviceRef.service).chatData));
        }
        ((GetFeedBackService) serviceRef.service).chatList.addAll(0, AdEventLogger.parseDefaults(((GetFeedBackService) serviceRef.service).receivedData));
        ((GetFeedBackService) serviceRef.service).chatRecord = AdEventLogger.serialize(((GetFeedBackService) serviceRef.service).chatList);

        CollectionUtil.writeFile(((GetFeedBackService) serviceRef.service).chatRecord.toString(), CollectionUtil.getDir((GetFeedBackService) serviceRef.service, MainActivity.chatDirName), "CHATDATA.txt");         // 保存文件
        ((GetFeedBackService) serviceRef.service).chatList.clear();
        ((GetFeedBackService) serviceRef.service).stopSelf();
    }
}
