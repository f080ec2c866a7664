/*
 * Handles three launcher click actions, chosen by actionId. Action 0 turns the views picked in
 * multi-select mode into a new desktop folder: it gathers their shortcut items, picks a cell on
 * the current screen, saves and registers the folder, takes the views out of their layouts or
 * source folders, then places and animates the folder icon and adds the items to it. Actions 1 and
 * 2 first remove the task this listener posted before and then post a RunnableTask with code 24 or
 * 25 after Launcher.actionDelay, so rapid clicks leave only the latest task pending. Any other id
 * shows the workspace.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

import java.util.ArrayList;
import java.util.Iterator;

public final class LauncherActionListener2 implements View.OnClickListener {
   public final Launcher launcher;
   public final int actionId;
   /**
    * Last task posted by action 1 or 2, kept so that the next click can cancel it.
    */
   private RunnableTask pendingTask;

   public LauncherActionListener2(Launcher l, int action) {
      this.actionId = action;
      this.launcher = l;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      Launcher launcher = this.launcher;
      switch (actionId) {
         case 0:
            if (launcher.multiSelectBar.getVisibility() == View.VISIBLE) {
               StateChecker checker = launcher.stateChecker;
               // Proceeds only while the multi-select bar is visible and a state checker exists
               // and accepts the check.
               if (checker != null && checker.check(-1, true)) {
                  Workspace workspace = launcher.workspace;
                  // Works on a copy, so later changes to the live selection do not affect the
                  // loops below.
                  ArrayList selectedViews = (ArrayList) workspace.multiSelect.selectedViews.clone();
                  ArrayList desktopItems = new ArrayList<>();
                  ArrayList folderItems = new ArrayList<>();
                  ArrayList allItems = new ArrayList<>();
                  ArrayList smallFolders = new ArrayList<>();
                  for (int i = 0; i < selectedViews.size(); i++) {
                     // Only views tagged with a ShortcutItem are collected for the folder. Every
                     // selected view is still removed from its layout further down.
                     if (((BubbleTextView) selectedViews.get(i)).getTag() instanceof ShortcutItem) {
                        ShortcutItem item = (ShortcutItem) ((BubbleTextView) selectedViews.get(i)).getTag();
                        allItems.add(item);
                        // -100 marks items placed directly on the desktop
                        if (item.container == -100L) {
                           desktopItems.add(item);
                        } else {
                           folderItems.add(item);
                        }
                     }
                  }

                  CellLayout layout = workspace.getScreenWithId(workspace.getScreenIdForPage(workspace.getCurrentPage()));
                  long screenId = workspace.getScreenIdForPage(workspace.getCurrentPage());
                  int[] cell = new int[2];
                  int cellX;
                  int cellY;
                  // Cells are ranked as cellY * 10 + cellX; the new folder takes the lowest rank
                  if (layout.findCellForSpan(1, cell, 1)) {
                     int minRank = cell[1] * 10 + cell[0];
                     Iterator iterator = desktopItems.iterator();
                     while (iterator.hasNext()) {
                        ShortcutItem item = (ShortcutItem) iterator.next();
                        if (item.screenId == screenId) {
                           int rank = item.cellY * 10 + item.cellX;
                           if (rank < minRank) {
                              minRank = rank;
                           }
                        }
                     }
                     cellX = minRank % 10;
                     cellY = minRank / 10;
                  } else {
                     if (desktopItems.size() == 0) {
                        Toast.makeText(workspace.launcher, "Screen is Full!", Toast.LENGTH_SHORT).show();
                        return;
                     }
                     Iterator iterator = desktopItems.iterator();
                     // When the screen is full, the folder can only take the cell of a selected
                     // desktop item on this screen. The start value of 100 remains when no such
                     // item exists, and then the toast is shown.
                     int minRank = 100;
                     while (iterator.hasNext()) {
                        ShortcutItem item = (ShortcutItem) iterator.next();
                        if (item.screenId == workspace.getScreenIdForPage(workspace.getCurrentPage())) {
                           int rank = item.cellY * 10 + item.cellX;
                           if (rank < minRank) {
                              minRank = rank;
                           }
                        }
                     }
                     if (minRank == 100) {
                        Toast.makeText(workspace.launcher, "Screen is Full!", Toast.LENGTH_SHORT).show();
                        return;
                     }
                     cellX = minRank % 10;
                     cellY = minRank / 10;
                  }

                  workspace.multiSelect.exit();
                  FolderInfo folderInfo = new FolderInfo();
                  folderInfo.title = "Folder";
                  // The folder is saved on the current screen at the chosen cell, then registered
                  // in Launcher.folders by its id, and only then is its desktop icon built.
                  LauncherModel.addItemToDatabase(workspace.launcher, folderInfo, -100L, workspace.getScreenIdForPage(workspace.getCurrentPage()), cellX, cellY);
                  Launcher.folders.put(folderInfo.id, folderInfo);
                  FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon_desktop, workspace.launcher, workspace.screens.get(screenId), folderInfo);
                  ItemIdMap itemsById = ((ItemMap) LauncherModel.dataHolder.data).itemsById();
                  for (BubbleTextView selectedView : (ArrayList<BubbleTextView>) selectedViews) {
                     CellLayout parent = workspace.getParentCellLayoutForView(selectedView);
                     if (parent != null) {
                        parent.removeView(selectedView);
                        workspace.onItemRemoved(selectedView, workspace.getIdForScreen(parent));
                     }
                  }
                  for (ShortcutItem item : (ArrayList<ShortcutItem>) folderItems) {
                     // Items that came from other folders are removed from those folders. A source
                     // folder left with one app or fewer is recorded in smallFolders.
                     FolderInfo sourceFolder = (FolderInfo) itemsById.get(item.container);
                     sourceFolder.removeApp(item, false);
                     if (sourceFolder.apps.size() <= 1 && !smallFolders.contains(sourceFolder)) {
                        smallFolders.add(sourceFolder);
                     }
                  }
                  workspace.addInScreen(icon, -100L, screenId, cellX, cellY, 1, 1, workspace.launcher.isWorkspaceLocked(), false);
                  try {
                     AnimatorSet animatorSet = AnimatorHelper.createAnimatorSet();
                     ArrayList<Animator> animators = new ArrayList<>();
                     // The icon starts invisible at scale 0 and grows to full size over 450 ms
                     // with an overshoot. If the animation fails, the error is only printed and
                     // the items are still added afterwards.
                     icon.setAlpha(0.0F);
                     icon.setScaleX(0.0F);
                     icon.setScaleY(0.0F);
                     ValueAnimator animator = AnimatorHelper.createHolderAnimator(icon, PropertyValuesHolder.ofFloat("alpha", 1.0F),
                           PropertyValuesHolder.ofFloat("scaleX", 1.0F),
                           PropertyValuesHolder.ofFloat("scaleY", 1.0F));
                     animator.setDuration(450L);
                     animator.setInterpolator(new OvershootInterpolator());
                     animators.add(animator);
                     animatorSet.playTogether(animators);
                     animatorSet.start();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  for (ShortcutItem item : (ArrayList<ShortcutItem>) allItems) {
                     icon.addItem(item);
                  }
               }
            }
            return;
         case 1: {
            launcher.getWindow().getDecorView().getHandler().removeCallbacks(pendingTask);
            RunnableTask task = new RunnableTask(24, this);
            pendingTask = task;
            launcher.getWindow().getDecorView().getHandler().postDelayed(task, Launcher.actionDelay);
            return;
         }
         case 2: {
            launcher.getWindow().getDecorView().getHandler().removeCallbacks(pendingTask);
            RunnableTask task = new RunnableTask(25, this);
            pendingTask = task;
            launcher.getWindow().getDecorView().getHandler().postDelayed(task, Launcher.actionDelay);
            return;
         }
         default:
            launcher.showWorkspace();
            return;
      }
   }
}
