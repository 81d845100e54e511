package com.manage.file.db.bean;

/** How the boost screen sorts an installed app. */
public enum AppTypeEnum {
    System,
    Ordinary,
    PotentiallyUseful
}
