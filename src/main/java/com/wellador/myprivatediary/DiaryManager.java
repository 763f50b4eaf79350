package com.wellador.myprivatediary;

public class DiaryManager {
}
