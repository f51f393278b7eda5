package app.elnenia.ui

/** 用户输入的点：城市名称 + 日期（yyyy-MM-dd） */
data class ElneNiaPoint(val cityName: String, val date: String)
