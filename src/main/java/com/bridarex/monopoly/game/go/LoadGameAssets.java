/*
 * Loads the textures, the font and the click sound once, and hands out textures by path from a
 * cache so that each image file is read only once.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.HashMap;

public class LoadGameAssets {

    public static Texture boardBgTexture, boardOutlineTexture, cancelBtn;
    public static Sound buttonpress;
    public static BitmapFont font;
    static HashMap<String, Texture> textures = new HashMap<>();

    public static void load() {
        textures.clear();
        boardBgTexture = getTexture("board/board_bg.png");
        boardOutlineTexture = getTexture("board/board_outline.png");
        cancelBtn = getTexture("buttons/cancel.png");
        buttonpress = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
        font = new BitmapFont();
        font.getData().setScale(1.5f);
    }

    public static Texture getTexture(String path) {
        Texture texture = textures.get(path);
        if (texture == null) {
            textures.put(path, texture = new Texture(Gdx.files.internal(path)));
        }
        return texture;
    }
}
