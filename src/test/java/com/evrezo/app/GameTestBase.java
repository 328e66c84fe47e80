/*
 * Gives every test a freshly started game and ways to drive it one rendered frame at a time.
 * Device services are mocked after the activity's setup, so screens built later read the mocked
 * Input, Graphics, GL and Audio. tap and pressBack script the shared Input mock for exactly one
 * frame and then clear it, so a screen sees each press once. Statics in CarAssets and in the
 * screen classes outlive a test, so startGame reloads the assets and resets the flags every time,
 * and closeBatches ends the SpriteBatch construction mock.
 */
package com.evrezo.app;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the real activity (so Gdx.app, its preferences and the resolver are the phone's), then
 * mocks what needs GL or a device: input, graphics, GL, audio and the batch. CarAssets loads the
 * shipped atlas files, cut from a mocked 1024x1024 texture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMatrix4.class, instrumentedPackages = "com.badlogic.gdx.math")
public abstract class GameTestBase {

	protected CarRaceMainActivity activity;
	/**
	 * The activity's ApplicationListener; render, pause and setScreen go straight to it.
	 */
	protected Game game;
	/**
	 * Shared by tap and pressBack, which stub its answers for one frame.
	 */
	protected Input input;
	/**
	 * Returned for every newMusic call, so tests can verify play and pause on it.
	 */
	protected Music music;
	/**
	 * Intercepts every new SpriteBatch; constructed() lists the batches in the order they were
	 * made.
	 */
	private MockedConstruction<SpriteBatch> batches;

	@Before
	public void startGame() {
		// Set before the activity starts libGDX, because no native library loads on the test JVM.
		GdxNativesLoader.disableNativesLoading = true;
		activity = Robolectric.buildActivity(CarRaceMainActivity.class).setup().get();
		game = (Game) activity.getApplicationListener();
		input = mock(Input.class);
		Gdx.input = input;
		Graphics graphics = mock(Graphics.class);
		// The same 680x1024 as the camera space that tap takes; the delta is one 60 fps frame.
		when(graphics.getWidth()).thenReturn(680);
		when(graphics.getHeight()).thenReturn(1024);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
		Gdx.gl = mock(GLCommon.class);
		music = mock(Music.class);
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newMusic(any())).thenReturn(music);
		// Each sound gets its own mock, while all music shares one.
		when(Gdx.audio.newSound(any())).thenAnswer(call -> mock(Sound.class));
		// Every batch made answers getColor with a fresh white Color, since a bare mock would
		// answer null.
		batches = mockConstruction(SpriteBatch.class, (batch, context) -> when(batch.getColor()).thenReturn(new Color(Color.WHITE)));
		// The manager must be in place before loadAssets and getLoadAssets, which take every
		// region from it.
		CarAssets.manager = loadedManager();
		CarAssets.loadAssets();
		CarAssets.getLoadAssets();
		resetScreenFlags();
	}

	@After
	public void closeBatches() {
		// Ends the construction mock so that the next test can register its own.
		batches.close();
	}

	private static void resetScreenFlags() {
		// These flags are static and would keep the last test's values unless reset here.
		CarMainMenu.musicStateMain = CarHelpScreen.musicStateMain = RemoveAddScreen.musicStateMain = true;
		CarSelectionScreen.musicStateMain = LevelSelectionScreen.musicStateMain = true;
		CarMainMenu.adViewBool = false;
		CarMainMenu.time = 0;
	}

	/** An asset manager that has loaded everything: the shipped atlases, a mocked texture, fonts. */
	protected static AssetManager loadedManager() {
		// A 1024x1024 texture, so the region coordinates from the atlas files fit inside it.
		Texture texture = mock(Texture.class);
		when(texture.getWidth()).thenReturn(1024);
		when(texture.getHeight()).thenReturn(1024);
		AssetManager manager = mock(AssetManager.class);
		// Loading is reported as done at once, with full progress.
		when(manager.update()).thenReturn(true);
		when(manager.getProgress()).thenReturn(1f);
		when(manager.get(anyString(), eq(Texture.class))).thenReturn(texture);
		when(manager.get(anyString(), eq(BitmapFont.class))).thenAnswer(call -> mock(BitmapFont.class));
		when(manager.get(anyString(), eq(TextureAtlas.class))).thenAnswer(call -> {
			// Atlas names resolve under src/main/assets from the working directory, so tests must
			// run from the module root; each atlas file is parsed once per get call.
			File file = new File("src/main/assets/" + call.getArgument(0));
			TextureAtlasData data = new TextureAtlasData(new FileHandle(file), new FileHandle(file.getParentFile()), false);
			TextureAtlas atlas = mock(TextureAtlas.class);
			// findRegion scans the parsed regions for a match on both name and index and cuts a
			// region of the mocked texture, or gives null when none match.
			when(atlas.findRegion(anyString(), anyInt())).thenAnswer(find -> {
				for (TextureAtlasData.Region region : data.getRegions())
					if (region.name.equals(find.getArgument(0)) && region.index == (Integer) find.getArgument(1))
						return new AtlasRegion(texture, region.left, region.top, region.width, region.height);
				return null;
			});
			return atlas;
		});
		return manager;
	}

	/** Opens a screen and draws its first frame, which sets up its camera. */
	protected <T extends Screen> T open(T screen) {
		game.setScreen(screen);
		frame();
		// CarMainMenu.time is static; it is zeroed after the first frame, as pressBack also does
		// before the back key.
		CarMainMenu.time = 0;
		return screen;
	}

	/** One frame of the current screen. */
	protected void frame() {
		game.render();
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	/** A tap at a point in the screens' 680x1024 camera space. */
	protected void tap(float x, float y) {
		// The mocked input counts y from the top, so a camera y of 500 is reported as 1023 - 500 =
		// 523; both coordinates are truncated to int.
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (1023 - y));
		when(input.justTouched()).thenReturn(true);
		when(input.isTouched()).thenReturn(true);
		frame();
		// Cleared after the one frame, so the press does not repeat on later frames.
		when(input.justTouched()).thenReturn(false);
		when(input.isTouched()).thenReturn(false);
	}

	protected void pressBack() {
		CarMainMenu.time = 0;
		when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(true);
		frame();
		when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(false);
	}

	/** The batch that the newest screen made. */
	protected SpriteBatch newestBatch() {
		// The last batch made; this throws if no batch has been made yet.
		List<SpriteBatch> made = batches.constructed();
		return made.get(made.size() - 1);
	}

	protected Screen screen() {
		return game.getScreen();
	}

	protected PrefrencesLevel prefs() {
		return new PrefrencesLevel();
	}
}
