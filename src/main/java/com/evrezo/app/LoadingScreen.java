/*
 * Draws a splash background with a progress bar while CarAssets.manager loads assets, then
 * switches to CarSelectionScreen. Each render calls updateLoading, which reads the manager's
 * progress and steps the loading. It then calls drawLoading, which stretches a nine-patch fill to
 * match and counts frames once loading is done.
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

public class LoadingScreen implements Screen  {

	private Game gameLoadingObj;
	private SpriteBatch batch;
	private OrthographicCamera camera;
	int frustrumwidth = 682, frustrumheight =1024;
	private Texture texture;
	private TextureRegion region;
	float progress;
	static long time;
	Texture splashImage;
	Boolean check = false;
	float x_fill,counter = 0;
	Boolean isAssestLoaded = false;

	public float camX = 0;
	public float camY = 0;
	
	public TextureRegion loadingbarImage;
	public TextureRegion loadingFillLeftImage;
	public TextureRegion loadingFillMidImage;
	public TextureRegion loadingFillRightImage;

	MenuNinePatch nine;

	public LoadingScreen(Game menuGameObj){

		this.gameLoadingObj = menuGameObj;
		//set the camera
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		batch = new SpriteBatch();
		splashImage = new Texture(Gdx.files.internal("data/splashscreen.png"));
		texture = new Texture(Gdx.files.internal("data/splash_screen.jpg"));
		region = new TextureRegion(texture, 0, 0,frustrumwidth, frustrumheight);


		// The bar pieces are cut from fixed pixel rectangles of splashImage; the 5x22 middle piece
		// becomes the stretchable nine-patch.
		loadingFillMidImage = new TextureRegion(splashImage,603,986,5,22);
		nine = MenuNinePatch.getInstance(loadingFillMidImage);
		loadingbarImage = new TextureRegion(splashImage,71,979,390,24);
		loadingFillLeftImage = new TextureRegion(splashImage,572,988,8,20); 
		loadingFillRightImage = new TextureRegion(splashImage,634,989,9,20);


	}

	public float X = 0;
	public float newX = 1024;

	@Override
	public void render(float delta) {

		updateLoading();
		drawLoading();

	}

	private void drawLoading() {

		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);	
		// With blending off, every piece, the bar parts included, is drawn opaque.
		batch.disableBlending();
		batch.begin();
		batch.draw(region,0,0,frustrumwidth,frustrumheight);
		batch.draw(loadingbarImage,125,150,390,24);
		batch.draw(loadingFillLeftImage,127,150,8,20);
		// The fill starts at x=133 and is 375 wide at full progress, so it ends at 508, where the
		// right cap drawn at 504 covers its end.
		nine.draw(batch, 133, 150, x_fill, 22);
		if(isAssestLoaded){
			// counter grows by one per frame only after loading completes, so the screen switches
			// on the 30th such frame.
			counter++;
			batch.draw(loadingFillRightImage,504,150,9,20);
		}
		batch.end();
		// wait a few frames with the full bar before switching screens
		if(isAssestLoaded && counter==30){
			gameLoadingObj.setScreen(new CarSelectionScreen(gameLoadingObj));	
		}

	}


	private void updateLoading() {

		// Progress is read before update(), so the bar shows the previous step's value; x_fill =
		// progress*375, for example 0.4 gives 150.
		progress = CarAssets.manager.getProgress();

		if(CarAssets.manager.update()){
			isAssestLoaded = true;
		}

		x_fill = progress*375;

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
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batch.dispose();
		splashImage.dispose();
		texture.dispose();
	}

}
