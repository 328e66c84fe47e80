/*
 * Shows the splash image and a growing loading bar while the CarAssets asset manager loads, then
 * moves to CarMainMenu. The constructor starts loading through CarAssets.loadAssets; each frame
 * update advances the manager and records progress, and draw renders the bar from that progress.
 * Once loading is done, the loaded assets are fetched, music plays or pauses according to the
 * stored preference, and draw counts frames before switching screens.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SplashScreen implements Screen
{

	private Game gameSplashObj;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Texture texture;
	private TextureRegion region;
	float progress;
	float x_fill;
	Boolean check = false;
	Boolean isAssestLoaded = false;
	static long time;
	public static boolean soundState = false;
	public float camX, camY;

	public TextureRegion loadingFillMidImage;
	MenuNinePatch nine;
	
	float counter = 0;
	
	public float X = 0;
	public float newX = 1024;
	int frustrumwidth = 682;
	int frustrumheight = 1024;
	PrefrencesLevel prefLevel;

	public SplashScreen(Game gameSplashObj) 
	{
		this.gameSplashObj = gameSplashObj;

		CarAssets.loadAssets();
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		batch = new SpriteBatch();
		texture = new Texture(Gdx.files.internal("data/splash.png"));
		region = new TextureRegion(texture, 0, 0, frustrumwidth, frustrumheight);
		// The bar's fill image is an 86 by 12 region cut from the splash texture at x 766.
		loadingFillMidImage = new TextureRegion(texture, 766,0,86, 12);
		nine = MenuNinePatch.getInstance(loadingFillMidImage);
		prefLevel = new PrefrencesLevel();

	}
	@Override
	public void render(float delta) 
	{
		update();
		draw();			
	}

	private void draw()
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.disableBlending();
		batch.begin();
		batch.draw(region, 0, 0, frustrumwidth, frustrumheight);
		// Loading bar grows with the asset manager's progress
		nine.draw(batch, 142.5f, 161f, x_fill, 12f);
		if(isAssestLoaded)
			counter++;

		batch.end();


		// Stay on the splash for a few frames after loading completes
		if(isAssestLoaded && counter == 20)
		{
			// counter rises once per drawn frame after loading, so the switch comes on the 20th
			// such frame; the test is for equality, so it fires only once.
			gameSplashObj.setScreen(new CarMainMenu(gameSplashObj,true));
		}
	}

	private void update()
	{
		// Progress is read before update() advances loading, so the bar shows the previous frame's
		// progress.
		progress = CarAssets.manager.getProgress();
		// update() returns true once everything queued is loaded and keeps returning true, so this
		// block runs every frame from then until the screen changes.
		if (CarAssets.manager.update())
		{
			CarAssets.getLoadAssets();
			isAssestLoaded = true;
			
			if(prefLevel.getMusic())
				CarAssets.music.play();
			else
				CarAssets.music.pause();
			
		}
		
		// The full bar is 430 wide, so half loaded gives a fill of 215.
		x_fill = 430*progress;
	}

	@Override
	public void dispose() 
	{	
		// The splash texture stays: the shared MenuNinePatch keeps its loading-bar region.
		batch.dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void resume()
	{
	}		

}
