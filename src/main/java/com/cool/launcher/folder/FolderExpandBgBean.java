package com.cool.launcher.folder;

public class FolderExpandBgBean {
}
