/*
 * Builds the edit form from plain views and installs it with setContentView. The form keeps no
 * icon state of its own: every control calls into EditInfoActivity. After an action that can
 * change the icon or name, refresh reads getIconBitmap and getIconName back into the preview and
 * text field. The last step calls refresh once to fill them at the start.
 */
@file:JvmName("EditInfoScreen")

package com.welrovan.editlib

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.model.x.launcher.R

/**
 * The edit screen: the icon, its name, the shape templates (the second and third open an icon
 * pack and a picture), the base and drawer switches, and reset, cancel and OK.
 */
fun EditInfoScreen(activity: EditInfoActivity) {
    // The app icon size sets the scale: the preview is twice it and each template is once it.
    val size = activity.resources.getDimensionPixelSize(R.dimen.app_icon_size)
    val icon = ImageView(activity)
    val name = EditText(activity)
    // The field is rewritten only when the activity's name differs, because setText fires the
    // watcher below and sends the text back through updateIconName.
    val refresh = {
        icon.setImageBitmap(activity.getIconBitmap())
        if (name.text.toString() != activity.getIconName()) name.setText(activity.getIconName())
    }
    val root = LinearLayout(activity)
    root.orientation = LinearLayout.VERTICAL
    root.gravity = Gravity.CENTER_HORIZONTAL
    root.addView(icon, LinearLayout.LayoutParams(size * 2, size * 2))
    name.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Each edit pushes the whole text to updateIconName; refresh is not called here, so typing
        // never overwrites the field.
        override fun afterTextChanged(s: Editable?) = activity.updateIconName(s.toString())
    })
    root.addView(name, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    val templates = LinearLayout(activity)
    activity.getShapeTemplates().forEachIndexed { index, res ->
        val template = ImageView(activity)
        template.setImageResource(res)
        template.setOnClickListener {
            // index is the template's position in getShapeTemplates; every index except 1 and 2,
            // including 0, goes to changeIconShape unchanged.
            when (index) {
                1 -> {
                    activity.selectIconFromIconPackage()
                    val packs = activity.getIconPackList()
                    // show() does not block, so the refresh after this branch runs before a pack
                    // is picked; a pick passes the pack at the same position in the list that
                    // supplied the names.
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.icon_packages)
                        .setItems(packs.map { it.appName }.toTypedArray()) { _, which -> activity.onIconPackSelected(packs[which]) }
                        .setOnDismissListener { activity.dismissIconPackDialog() }
                        .show()
                }
                2 -> activity.selectIconFromAlbum()
                else -> activity.changeIconShape(index)
            }
            refresh()
        }
        templates.addView(template, LinearLayout.LayoutParams(size, size))
    }
    val scroller = HorizontalScrollView(activity)
    scroller.addView(templates)
    root.addView(scroller, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    val base = CheckBox(activity)
    base.setText(R.string.edit_info_icon_base)
    // The initial state is set before the listener is attached, so building the form does not call
    // toggleIconBase.
    base.isChecked = activity.isAddIconBase()
    base.setOnCheckedChangeListener { _, checked ->
        activity.toggleIconBase(checked)
        refresh()
    }
    root.addView(base)
    if (activity.getShouldShowDrawerCheckbox()) {
        val drawer = CheckBox(activity)
        drawer.setText(R.string.edit_info_apply_in_drawer)
        drawer.isChecked = activity.isApplyInDrawer()
        drawer.setOnCheckedChangeListener { _, checked -> activity.updateApplyInDrawer(checked) }
        root.addView(drawer)
    }
    val buttons = LinearLayout(activity)
    // Reset unchecks the base box after resetIcon; if it was checked, this fires its listener,
    // toggleIconBase(false) then refresh, before the button's own refresh.
    for ((text, action) in listOf(
        R.string.reset_default to { activity.resetIcon(); base.isChecked = false; refresh() },
        R.string.cancel to { activity.onCancel() },
        R.string.ok to { activity.onConfirm(false) },
    )) {
        val button = Button(activity)
        button.setText(text)
        button.setOnClickListener { action() }
        // Width 0 with weight 1 gives the three buttons equal shares of the row.
        buttons.addView(button, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }
    root.addView(buttons, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    val page = ScrollView(activity)
    page.addView(root)
    activity.setContentView(page)
    refresh()
}
