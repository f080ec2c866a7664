/*
 * Holds one value whose type depends on the constructor and kind, and each method casts value to
 * the type it needs, so a method works only on an instance built for that use. Among the uses are
 * a TokenId-to-RunToken map, a list of GraphEdge items, a SharedPreferences store of
 * pipe-separated records, a 4-byte buffer for digest keys and a cached thread pool. Other
 * instances act as callbacks for a clock settings screen, a pattern lock screen, a billing proxy
 * and tab activities.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.ResultReceiver;
import android.os.UserManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.locker.UnlockPatternActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ObjectHolder implements OnColorChangedListener, DigestKeyUpdater, TaskCompleteListener, ChildViewHelper,
        InstallResultCallback, PatternListener, ResultListener, ActivityResultListener, ScrollViewListener {
    /**
     * Decides what the int and Context constructors store and which tab onComplete opens; the
     * ThreadPoolExecutor constructor sets it to 11.
     */
    public final int kind;
    public Object value;

    public ObjectHolder(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.value = new LinkedHashMap();
                return;
            case 13:
                this.value = new ArrayList();
                return;
            case 16:
                this.value = ByteBuffer.allocate(4);
                return;
            case 17:
                return;
            default:
                // Above API 27 (O_MR1) a TypefaceProvider is stored, otherwise an InterpolatorBase
                // built with 23.
                this.value = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 ? new TypefaceProvider() : new InterpolatorBase(23);
                return;
        }
    }

    @Override
    public void onColorChanged(int color) {
        // value is a ClickHandler3 whose target is the clock settings activity; the new color goes
        // to the activity, its preview swatch and its clock item.
        OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) ((ClickHandler3) this.value).target;
        activity.dateColor = color;
        activity.dateColorPreview.setImageDrawable(new ColorDrawable(((OrdinaryClockSettingActivity) ((ClickHandler3) this.value).target).dateColor));
        OrdinaryClockSettingActivity settings = (OrdinaryClockSettingActivity) ((ClickHandler3) this.value).target;
        settings.clockItem.dateColor = settings.dateColor;
        // The preview clock may be absent; when present it gets the color and its dateColorChanged
        // flag is set.
        if (settings.previewView.getSimpleOrdinaryClock() != null) {
            ClockSettings simpleOrdinaryClock = ((OrdinaryClockSettingActivity) ((ClickHandler3) this.value).target).previewView.getSimpleOrdinaryClock();
            simpleOrdinaryClock.dateColor = ((OrdinaryClockSettingActivity) ((ClickHandler3) this.value).target).dateColor;
            simpleOrdinaryClock.dateColorChanged = true;
        }
    }

    public void add2(GraphEdge edge) {
        ((ArrayList) this.value).add(edge);
    }

    /**
     * Maps a profile install result code to its name and logs only codes 6, 7 and 8 as errors,
     * with obj as the Throwable. Every code is then stored as the receiver's result code; 9 and
     * unknown codes get an empty name.
     */
    @Override
    public void accept(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(i);
    }

    @Override
    public void onPatternCleared() {
    }

    /**
     * The response code is read from the result's Intent and sent, with the Intent's extras or
     * null when there is no Intent, to the ResultReceiver in g if one is set; the proxy activity
     * finishes in every case.
     */
    @Override
    public void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.b;
        int responseCode = BillingResults.fromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.g;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (activityResult.a != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * The record is loaded before its key is removed, because the child file names come from the
     * stored string; each of those files is then deleted. commit() writes synchronously.
     */
    public void removeSavedData(Context context, int i) {
        SavedRecord loadRecord = loadRecord(i);
        ((SharedPreferences) this.value).edit().remove(i + "").commit();
        ArrayList arrayList;
        if (loadRecord == null || (arrayList = loadRecord.children) == null) {
            return;
        }
        for (int index = 0; index < arrayList.size(); index++) {
            context.deleteFile((String) arrayList.get(index));
        }
    }

    /**
     * Adds bArr and then the four big-endian bytes of the Integer to the digest, so 1 adds 00 00
     * 00 01; a null Integer adds nothing, not even bArr.
     */
    @Override
    public void updateKey(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The one buffer is shared by every call, so it is locked, and position is reset to 0 so
        // putInt always writes bytes 0 to 3; without the reset a second call would overflow the
        // 4-byte buffer.
        synchronized ((ByteBuffer) this.value) {
            ((Buffer) this.value).position(0);
            messageDigest.update(((ByteBuffer) this.value).putInt(num.intValue()).array());
        }
    }

    /**
     * Cancels the activity's pending task on the pattern view as soon as drawing starts.
     */
    @Override
    public void onPatternStart() {
        UnlockPatternActivity unlockPatternActivity = (UnlockPatternActivity) this.value;
        unlockPatternActivity.patternView.removeCallbacks(unlockPatternActivity.pendingTask);
    }

    /**
     * Returns the first edge, in insertion order, that applies to the helper and is not edge
     * itself, or null.
     */
    public GraphEdge findOther(GraphEdge edge, LauncherMultiHelper launcherMultiHelper) {
        Iterator it = ((ArrayList) this.value).iterator();
        while (it.hasNext()) {
            GraphEdge other = (GraphEdge) it.next();
            if (other.appliesTo(launcherMultiHelper) && other != edge) {
                return other;
            }
        }
        return null;
    }

    @Override
    public void onPatternDetected(ArrayList arrayList) {
        if (ChooseLockPattern.patternToString(arrayList).equals(((UnlockPatternActivity) this.value).savedPattern)) {
            ((UnlockPatternActivity) this.value).resetPatternView();
            UnlockPatternActivity unlockPatternActivity = (UnlockPatternActivity) this.value;
            int requestCode = unlockPatternActivity.requestCode;
            // Codes 1101, 1102, 1104 and 1107 set result -1 (RESULT_OK); 1103 launches the locked
            // component and ignores any failure to start it; other codes set no result; a matching
            // pattern always finishes the activity.
            if (requestCode != 1107) {
                switch (requestCode) {
                    case 1101:
                        unlockPatternActivity.setResult(-1);
                        break;
                    case 1102:
                        unlockPatternActivity.setResult(-1);
                        break;
                    case 1103:
                        ComponentName componentName = unlockPatternActivity.lockedComponent;
                        if (componentName != null) {
                            Intent intent = FeatureChecks.createLauncherIntent(componentName.getPackageName(), ((UnlockPatternActivity) this.value).lockedComponent.getClassName());
                            try {
                                ((UnlockPatternActivity) this.value).startActivity(intent);
                            } catch (Exception unused) {
                            }
                        }
                        break;
                    case 1104:
                        unlockPatternActivity.setResult(-1);
                        break;
                }
            } else {
                unlockPatternActivity.setResult(-1);
            }
            ((UnlockPatternActivity) this.value).finish();
            return;
        }
        ((UnlockPatternActivity) this.value).patternView.setDisplayMode(DisplayMode.Wrong);
        Toast.makeText((UnlockPatternActivity) this.value, ((UnlockPatternActivity) this.value).getString(R.string.unlock_false_toast), Toast.LENGTH_SHORT).show();
        ((UnlockPatternActivity) this.value).patternView.postDelayed(new UpdateRunnable(14, this), 1000L);
    }

    /**
     * Reads the string stored under key i as "|child|child|label": the text after the last "|" is
     * the label and the parts before it are the children; a missing or empty value gives null.
     */
    public SavedRecord loadRecord(int i) {
        String string = ((SharedPreferences) this.value).getString(i + "", "");
        if (!string.equals("")) {
            SavedRecord record = new SavedRecord();
            record.depth = i;
            int lastIndexOf = string.lastIndexOf("|");
            String substring;
            // With no "|" or only a leading one, as in "|Work", just the label is set and children
            // is not assigned.
            if (lastIndexOf <= 0) {
                substring = string.substring(lastIndexOf + 1);
            } else {
                substring = string.substring(lastIndexOf + 1);
                // For "|a.png|b.png|Work" the last "|" is at 12, so the label is "Work" and
                // splitting "|a.png|b.png" gives "", "a.png" and "b.png".
                String[] parts = string.substring(0, lastIndexOf).split("\\|");
                ArrayList arrayList = new ArrayList();
                // the stored value starts with "|", so the first part is always empty
                for (int partIndex = 1; partIndex < parts.length; partIndex++) {
                    arrayList.add(parts[partIndex]);
                }
                record.children = arrayList;
            }
            record.label = substring;
            return record;
        }
        return null;
    }

    public void startFadeAnimation() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((PicMotionActivity) value).binding.overlayView, "alpha", 1.0f, 0.0f);
        ofFloat.setDuration(300L).addListener(new AnimatorEndListener());
        ofFloat.start();
    }

    public RunToken removeEntry(TokenId tokenId) {
        // getClass() makes a null id throw before the map is touched; the removed token, or null
        // if none was mapped, is returned.
        tokenId.getClass();
        return (RunToken) ((LinkedHashMap) this.value).remove(tokenId);
    }

    public List removeMatching(String str) {
        String viewClassName = str;
        viewClassName.getClass();
        LinkedHashMap map = (LinkedHashMap) this.value;
        // Matches are gathered in a second map and removed in a separate pass, so the map is not
        // changed while its entry set is iterated; the returned list keeps insertion order.
        LinkedHashMap map2 = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (ColorUtils.areEqual(((TokenId) entry.getKey()).id, viewClassName)) {
                map2.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it2 = map2.keySet().iterator();
        while (it2.hasNext()) {
            map.remove((TokenId) it2.next());
        }
        return CollectionUtils.toList((Iterable) map2.values());
    }

    public void o(GraphNode node) {
        // Removes every edge whose first, second or third end is node; they are collected first
        // because removing inside the for-each loop would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList();
        for (GraphEdge edge : (ArrayList<GraphEdge>) this.value) {
            if (edge.first == node || edge.second == node || edge.third == node) {
                arrayList.add(edge);
            }
        }
        ((ArrayList) this.value).removeAll(arrayList);
    }

    @Override
    public void onComplete() {
        // Kind 12 holds a ThemeTabActivity and selects page 1; any other kind is treated as a
        // WallpaperTabActivity and shows tab 0.
        switch (this.kind) {
            case 12:
                ((ThemeTabActivity) this.value).selectPage(1);
                return;
            default:
                ((WallpaperTabActivity) this.value).showTab(0);
                return;
        }
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        // A child at i, if any, is passed to u and has its animation cleared; removeViewAt runs
        // even when no child was found.
        if (childAt != null) {
            recyclerView.u(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    public void saveRecord(SavedRecord record) {
        ArrayList arrayList = record.children;
        String str = record.label;
        int i = record.depth;
        // Starts from "|" and, for each child, passes the string so far, the name and "|" to
        // StringBuilderUtils, then adds the label with concatTwo. children must not be null, since
        // its size is read. The result is committed under the depth as a string, the key
        // loadRecord reads.
        String str2 = "|";
        for (int index = 0; index < arrayList.size(); index++) {
            str2 = StringBuilderUtils.appendTwoAndString(new StringBuilder(str2), (String) arrayList.get(index), "|");
        }

        String str3 = StringBuilderUtils.concatTwo(str2, str);
        ((SharedPreferences) this.value).edit().putString(i + "", str3).commit();
    }

    public RunToken getOrCreate(TokenId tokenId) {
        LinkedHashMap map = (LinkedHashMap) this.value;
        // Creates and stores a RunToken only when none is mapped, so repeated calls with equal ids
        // return the same token.
        Object obj = map.get(tokenId);
        if (obj == null) {
            RunToken token = new RunToken(tokenId);
            map.put(tokenId, token);
            obj = token;
        }
        return (RunToken) obj;
    }

    public ObjectHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 15:
                // Kind 15 stores the UserManager service; any other kind stores the
                // "rahmen_share_pre" preferences used by the record methods.
                this.value = (UserManager) context.getSystemService("user");
                return;
            default:
                this.value = context.getSharedPreferences("rahmen_share_pre", Context.MODE_MULTI_PROCESS);
                return;
        }
    }

    public ObjectHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public ObjectHolder(WorkerThreadFactory threadFactory) {
        this.kind = 11;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // No core threads, an unbounded maximum and a SynchronousQueue mean each task goes
        // straight to a thread, a new one from threadFactory when none is idle; idle threads end
        // after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }
}
