/*
 * Nine-patch used for the loading bar fill, created once and shared as a single instance.
 */
package com.evrezo.app;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MenuNinePatch extends NinePatch {
	
	private static MenuNinePatch instance;
	private MenuNinePatch(TextureRegion texture){
		super(texture,1,1,1,8);
	}
	
	/**
	 * Only the first call's region is used; later calls return that same instance.
	 */
	public static MenuNinePatch getInstance(TextureRegion texture){
		
		if(instance==null){
			instance = new MenuNinePatch(texture);
		}
		return instance;
	}
}
