package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Screen for the main menu, settings, pause and level-end texts. The string tables are static and
 * shared, and they are reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

public static String _gameadress = "";
	
/**
 * _lng, _rus and _eng must each be allocated with at least 39 slots before _langcreate or
 * _langinit run. Both methods write or read indices 0 to 38.
 */
public static String[] _lng;
public static String[] _rus,_eng;
public static String _lang = "";
public TypefaceWrapper _font;
public ButtonWrapper _button1;
public ButtonWrapper _button8;
public ButtonWrapper _button9;
public ButtonWrapper _button7;
public LabelWrapper _label7;
public ButtonWrapper _button10;
public ButtonWrapper _button11;
public LabelWrapper _labelsets;
public LabelWrapper _label11;

// Fills the Russian and English string tables (39 entries each).
public static String _langcreate() throws Exception{
		// The store address is set here, alongside the text tables, rather than in its
		// declaration.
		_gameadress = "https://play.google.com/store/apps/details?id=com.velnenix.Luminescence";
        mostCurrent._rus[0] = "ИГРА";
        mostCurrent._rus[1] = "НАСТРОЙКИ";
        mostCurrent._rus[2] = "Звук";
        mostCurrent._rus[3] = "Музыка";
        mostCurrent._rus[4] = "Настройка геймпада";
        mostCurrent._rus[5] = "Размер кнопок"; 
        mostCurrent._rus[6] = "Режим свечения";
        mostCurrent._rus[7] = "Обычный режим";
        mostCurrent._rus[8] = "Задний план";
        mostCurrent._rus[9] = "Получено звезд";
        mostCurrent._rus[10] = "ЗАВЕРШЕН";
        mostCurrent._rus[11] = "СОБРАНО ПИКСЕЛЕЙ";
        mostCurrent._rus[12] = "ВЫХОД";
        mostCurrent._rus[13] = "ЗАНОВО";
        mostCurrent._rus[14] = "СЛЕДУЮЩИЙ";
        mostCurrent._rus[15] = "ОК";
        mostCurrent._rus[16] = "ПАУЗА";
        mostCurrent._rus[17] = "ПРОДОЛЖИТЬ";
        mostCurrent._rus[18] = "ЗАЖМИТЕ В ПРЫЖКЕ КНОПКУ 'A' И ПАРИТЕ";
        mostCurrent._rus[19] = "НАЖМИ КНОПКУ 'A' И ТЫ БУДЕШЬ НЕУЯЗВИМ";
        mostCurrent._rus[20] = "ДОПОЛНИТЕЛЬНАЯ ЖИЗНЬ";
        mostCurrent._rus[21] = "НАЖМИ КНОПКУ 'A' ДЛЯ ДОПОЛНИТЕЛЬНОГО ПРЫЖКА";
        mostCurrent._rus[22] = "Необходимо звезд";
        mostCurrent._rus[23] = "из";
        mostCurrent._rus[24] = "звезд";
        // Entries 25 to 28 are fragments that are joined around a level number and a death count,
        // so their leading and trailing spaces and punctuation matter.
        mostCurrent._rus[25] = "Прежде чем пройти уровень ";
        mostCurrent._rus[26] = ", я умер ";
        mostCurrent._rus[27] = " раз.";
        mostCurrent._rus[28] = "Хочешь попробовать тоже? ";
        mostCurrent._rus[29] = "Язык";
        mostCurrent._rus[30] = "Неудач: ";
        mostCurrent._rus[31] = "Фоновый цвет: ";
        mostCurrent._rus[32] = "Выключен";
        mostCurrent._rus[33] = "Слабый";
        mostCurrent._rus[34] = "Умеренный";
        mostCurrent._rus[35] = "Яркий";
        mostCurrent._rus[36] = "Luminescence - хардкорный платформер,мой первый подобный проект.\nСпасибо что скачали с Google Play\nДизайн,код,звук: PixelMaker\nМузыка: TuneSmith\nСпасибо всем, кто тестировал и поддержал мой проект (:\nОтдельное спасибо пользователям: UserOne, UserTwo, UserThree и UserFour";
        mostCurrent._rus[37] = "Новые уровни в ближайшем обновлении";
        mostCurrent._rus[38] = "Больше уровней";
		
        mostCurrent._eng[0] = "PLAY";
        mostCurrent._eng[1] = "SETTINGS";
        mostCurrent._eng[2] = "Sound";
        mostCurrent._eng[3] = "Music";
        mostCurrent._eng[4] = "Config gamepad";
        mostCurrent._eng[5] = "Onscreen button size";
        mostCurrent._eng[6] = "Glow mode";
        mostCurrent._eng[7] = "Normal mode";
        mostCurrent._eng[8] = "Background cubes";
        mostCurrent._eng[9] = "Total stars";
        mostCurrent._eng[10] = "IS COMPLETED";
        mostCurrent._eng[11] = "COLLECTED PIXELS";
        mostCurrent._eng[12] = "EXIT";
        mostCurrent._eng[13] = "RESTART";
        mostCurrent._eng[14] = "NEXT";
        mostCurrent._eng[15] = "OK";
        mostCurrent._eng[16] = "GAME PAUSED";
        mostCurrent._eng[17] = "RESUME";
        mostCurrent._eng[18] = "HOLD DOWN IN JUMP BUTTON 'A' AND GLIDE";
        mostCurrent._eng[19] = "PRESS BUTTON 'A' AND YOU WILL BE INVINCIBLE";
        mostCurrent._eng[20] = "ADDITIONAL LIFE";
        mostCurrent._eng[21] = "PRESS BUTTON 'A' FOR ADDITIONAL JUMP";
        mostCurrent._eng[22] = "Needed stars";
        mostCurrent._eng[23] = "of";
        mostCurrent._eng[24] = "stars";
        mostCurrent._eng[25] = "To pass the level ";
        mostCurrent._eng[26] = ", I died ";
        mostCurrent._eng[27] = " times.";
        mostCurrent._eng[28] = "Want to try too? ";
        mostCurrent._eng[29] = "Language";
        mostCurrent._eng[30] = "Failures: ";
        mostCurrent._eng[31] = "background color: ";
        mostCurrent._eng[32] = "Disable";
        mostCurrent._eng[33] = "low";
        mostCurrent._eng[34] = "medium";
        mostCurrent._eng[35] = "large";
        mostCurrent._eng[36] = "Luminescence - hardcore platformer, my first project of the kind.\nThank you for downloaded from Google Play\nDesign, code, sound: PixelMaker\nmusic: TuneSmith\nThanks to everyone who tested and supported my project (:\nSpecial thanks to the users: UserOne, UserTwo, UserThree and UserFour";
        mostCurrent._eng[37] = "New levels in the nearest update";
        mostCurrent._eng[38] = "More levels";
        // The empty string is the return value used by this code's method convention and carries
        // no result.
        return "";
	}

// Loads the font, copies the selected language table into _lng and applies it to the UI texts.
public static String _langinit() throws Exception{
// The font is reloaded from assets on every call, so switching language repeatedly creates a new
// Typeface each time.
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font.otf")));
    // Only the exact values "RUS" and "ENG" copy a table. Any other value, including an empty or
    // lower-case one, leaves _lng as it was, so the texts below show whatever it held before.
    if (mostCurrent._lang.equals("RUS")){for(int i=0;i<=38;i=i+0 + 1){ mostCurrent._lng[i]= mostCurrent._rus[i]; }}
    if (mostCurrent._lang.equals("ENG")){for(int i=0;i<=38;i=i+0 + 1){ mostCurrent._lng[i]= mostCurrent._eng[i]; }}
    
    // The views must already exist when this runs, otherwise setText has no target.
    mostCurrent._button1.setText(mostCurrent._lng[0]);
	mostCurrent._labelsets.setText(mostCurrent._lng[1]);
	// Two exit buttons share entry 12, so they always show the same label.
	mostCurrent._button10.setText(mostCurrent._lng[12]);
	mostCurrent._button8.setText(mostCurrent._lng[12]);
	mostCurrent._button9.setText(mostCurrent._lng[13]);
	mostCurrent._button7.setText(mostCurrent._lng[14]);
	mostCurrent._label7.setText(mostCurrent._lng[16]);
	mostCurrent._button11.setText(mostCurrent._lng[17]);
	mostCurrent._label11.setText(mostCurrent._lng[36]);
        
    return "";
}
}
