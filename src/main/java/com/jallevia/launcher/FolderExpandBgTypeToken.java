/*
 * A type token that captures FolderExpandBgBean as a generic type; FolderExpandLayout reads its
 * type field so that Gson can parse saved folder backgrounds.
 */
package com.jallevia.launcher;

import com.cool.launcher.folder.FolderExpandBgBean;

import unnamed.TypeReference;

class FolderExpandBgTypeToken extends TypeReference<FolderExpandBgBean> { }
