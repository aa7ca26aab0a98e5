/*
 * Builds and runs the main game screen with libGDX: a background stage, and a 720x1280 game stage
 * holding the board and the UI groups used by the local game logic. show() lays out city tiles
 * numbered 0 to 39 from the board matrix and adds tap listeners that open a city detail card. It
 * then runs the setup methods for dice, players, menu, build, sell, mortgage, redeem, pawn, trade
 * and bank, and restores saved state when the game is not new. The screen and many groups are
 * static so other classes can reach them. Pausing saves the game, and Back or Escape opens the
 * menu.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.game_board.GameMatrix;
import com.bridarex.monopoly.game.go.local_city_sale.L_Buy;
import com.bridarex.monopoly.game.go.local_methods.L_Bank;
import com.bridarex.monopoly.game.go.local_methods.L_Build;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Mortgage;
import com.bridarex.monopoly.game.go.local_methods.L_Pawn;
import com.bridarex.monopoly.game.go.local_methods.L_Players;
import com.bridarex.monopoly.game.go.local_methods.L_Redeem;
import com.bridarex.monopoly.game.go.local_methods.L_Sell;
import com.bridarex.monopoly.game.go.local_methods.L_Trade;
import com.bridarex.monopoly.game.go.special_cities.Chance;
import com.bridarex.monopoly.game.go.special_cities.Chest;
import com.bridarex.monopoly.game.go.special_cities.LoadGameState;
import com.bridarex.monopoly.game.go.special_cities.SaveGameState;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayScreen implements Screen {

    /**
     * The constructor sets this so other classes can reach the current screen and its instance
     * groups.
     */
    public static PlayScreen playScreen;
    public static Stage gameStage, bgStage;
    public static ClickListener myClickListener;
    public static GlyphLayout glyphLayout;
    /**
     * show() replaces this with the GameMatrix board. Each cell holds a city id from 0 to 39, -1
     * for an empty step, or another value that the layout skips.
     */
    int[][] board = new int[12][12];
    public static int playerTurnCount;
    public Group boardGroup, cityDetailsGroup, functionGroup, pawnIconGroup, noMoneyGroup, inJailGroup, bottomGlowDicesGroup, topGlowDicesGroup, mortgageIconGroup;
    public static Group moneyAnimationGroup, bankruptcyGroup, bankGroup, landBoughtGroup, auctionGroup, parkingAmtGroup;  //bankGroup created to show bank on the screen
    public HashMap<Integer, Cities> citiesHashMap;
    public static ArrayList<PawnObject> pawnArrayList;
    Image boardBg, cityDetailsImage, boardOutline, cancelBtn;
    GameMatrix gameMatrixObj;
    /**
     * These form the layout cursor for tiles. X starts at the right edge and moves left 55 per
     * cell, and Y starts at the bottom row and moves up 55 per row.
     */
    float X = 607.5f;
    float Y = 275;

    public PlayScreen() {
        playScreen = this;
    }

    ;

    @Override
    public void show() {
        gameStage = new Stage();
        gameStage.dispose();

        // ExtendViewport keeps a virtual world of at least 720x1280 whatever the screen size.
        gameStage = new Stage(new ExtendViewport(720, 1280));
        bgStage = new Stage();
        Business.drawBg("gamebg2.jpg", bgStage);

//Showing Aerserv Interstitial Ads Just Before Start the game.
        Business.aerservAds.showInterstitial();
        glyphLayout = new GlyphLayout();
        boardGroup = new Group();
        cityDetailsGroup = new Group();
        functionGroup = new Group();
        pawnIconGroup = new Group();
        noMoneyGroup = new Group();
        inJailGroup = new Group();
        topGlowDicesGroup = new Group();
        bottomGlowDicesGroup = new Group();
        landBoughtGroup = new Group();
        auctionGroup = new Group();
        bankruptcyGroup = new Group();
        mortgageIconGroup = new Group();
        parkingAmtGroup = new Group();
        moneyAnimationGroup = new Group();
        bankGroup = new Group();
        citiesHashMap = new HashMap<Integer, Cities>();
        gameMatrixObj = new GameMatrix();
        board = gameMatrixObj.getBoardMatrix();
        boardBg = new Image(LoadGameAssets.boardBgTexture);
        boardBg.setPosition(0, 272.5f);
        gameStage.addActor(boardBg);

        // A Stage draws actors in the order they are added, so the order of these addActor calls
        // decides layering; groups added near the end, such as the bank group, draw on top.
        gameStage.addActor(functionGroup);
        gameStage.addActor(pawnIconGroup);

        boardOutline = new Image(LoadGameAssets.boardOutlineTexture);
        boardOutline.setPosition(2.5f, 275);
        // The outline is added above the board group later, so it ignores touches and taps pass
        // through to the city tiles.
        boardOutline.setTouchable(Touchable.disabled);

        //TODO Draw image of Cities on Board from matrix[][]

        for (int r = 11; r >= 0; r--) {
            // Columns are scanned right to left, matching X moving left from the right edge.
            for (int c = 11; c >= 0; c--) {
                // Only ids 0 to 39 and -1 advance X. Any other value leaves the cursor in place,
                // so gaps inside a row need -1 to keep columns aligned.
                if ((board[r][c] >= 0 && board[r][c] <= 39) || board[r][c] == -1) {

                    if (board[r][c] != -1) {
                        // Every property of a city is read from the static tables in Cities,
                        // indexed by its id.
                        final Cities cities = new Cities(board[r][c], "boardimages/" + board[r][c] + ".png", new Vector2(X, Y));
                        cities.setSameCities(Cities.sameColorCities[board[r][c]]);
                        cities.setCityName(Cities.citiesName[board[r][c]]);
                        cities.setId(board[r][c]);
                        cities.setPrice(Cities.cityPrice[board[r][c]]);
                        cities.setRent(Cities.cityRent[board[r][c]]);
                        // The mortgage amount is half the city price; for example, a price of 200
                        // gives 100.
                        cities.setMortgageAmount(Cities.cityPrice[board[r][c]] / 2);
                        cities.setBuildCost(Cities.eachBuildCost[board[r][c]]);
                        cities.setBuildRent(Cities.buildingRent[board[r][c]]);
                        cities.setCitiesArray(Cities.cityArray[board[r][c]]);
                        cities.setTradeStatus(Cities.tradeCityStatus[board[r][c]]);


                        // Only ids that have a city_info image get house, mortgage and owner-icon
                        // setup.
                        if (Gdx.files.internal("city_info/" + board[r][c] + ".png").exists()) {
                            L_Build.buildHouseHotel(board[r][c], cities, X, Y);
                            L_Mortgage.citiesMortgage(board[r][c], cities, X, Y);
                            L_Buy.playerIcon(board[r][c], cities, X, Y); // Adding Icon On the City According to Player When a Player Buys a City
                        }

                        citiesHashMap.put(board[r][c], cities);
                        boardGroup.addActor(cities);
                    }


                    // Example: the first counted cell in a row sits at X 607.5, the next at 552.5,
                    // then 497.5.
                    X = X - 55;
                }

            }

            // After each row, X returns to the right edge and Y rises by 55. The first row scanned
            // (r = 11) sits at Y 275, and the next at 330.
            X = 607.5f;
            Y = Y + 55;

        }
        cancelBtn = new Image(LoadGameAssets.cancelBtn);
        //TODO CityDetails

        for (int i = 0; i < boardGroup.getChildren().size; i++) {
            // A final copy of i is made so the listener can use it after the loop moves on.
            final int ii = i;
            boardGroup.findActor(i + "").addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    // The group is cleared first so that only one detail card is ever shown at a
                    // time.
                    if (cityDetailsGroup != null) {
                        cityDetailsGroup.clear();
                    }

                    if (Gdx.files.internal("city_info/" + ii + ".png").exists()) {

                        LoadGameAssets.buttonpress.play(1.0f);
                        cityDetailsImage = new Image(LoadGameAssets.getTexture("city_info/" + ii + ".png"));
                        cityDetailsImage.setPosition(173, 375);
                        cityDetailsGroup.addActor(cityDetailsImage);


                        cancelBtn.setPosition(503, 840);
                        cityDetailsGroup.addActor(cancelBtn);

                    }

                    // Re-adding the group moves it to the end of the stage's children, so the card
                    // draws above everything added earlier. For tiles without an info image the
                    // group stays empty.
                    gameStage.addActor(cityDetailsGroup);

                    return super.touchDown(event, x, y, pointer, button);
                }
            });
        }

        // Clearing the group also makes isAnyPanelOpen stop counting the detail card as open.
        cancelBtn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                LoadGameAssets.buttonpress.play(1.0f);
                cityDetailsGroup.clear();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Dice and player setup run after the glow groups are on the stage and before the board
        // group is added, so the board draws above these groups.
        gameStage.addActor(bottomGlowDicesGroup);
        gameStage.addActor(topGlowDicesGroup);
        L_Dice.dicesLogic();
        L_Players.playerLogic();

        gameStage.addActor(boardGroup);
        gameStage.addActor(boardOutline);

        gameStage.addActor(bankruptcyGroup);
        gameStage.addActor(mortgageIconGroup);
        gameStage.addActor(parkingAmtGroup);

        Menu.menuBtnLogic();
        L_Build.buildLogic();
        L_Sell.sellLogic();
        L_Mortgage.mortgageLogic();
        L_Redeem.redeemLogic();
        L_Pawn.pawnLogic();
        L_Trade.tradeLogic();
        L_Bank.bankLogic();

        // This is copied only after playerLogic has run, so it holds the count that L_Players set.
        playerTurnCount = L_Players.playerTurnCount;
        System.out.println("Playscreen Load Player Turn========================================" + playerTurnCount);

        pawnArrayList = L_Pawn.pawnArrayList;


        gameStage.addActor(noMoneyGroup);
        gameStage.addActor(inJailGroup);
        gameStage.addActor(landBoughtGroup);
        gameStage.addActor(auctionGroup);
        gameStage.addActor(moneyAnimationGroup);
        gameStage.addActor(bankGroup);  //added for showing bank on the screen

        // Saved state is loaded last, after every group is on the stage and every setup method has
        // run.
        if (!MenuScreen.isNewGame) {
            //TODO Load Game
            LoadGameState.loadStateLogic();
        }

        // Catching the back key sends Android Back to the stage's keyDown instead of letting the
        // system handle it.
        Gdx.input.setCatchBackKey(true);
        myClickListener = new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // The menu opens only when no panel is open and the menu group is empty, so
                // repeated presses do not open it twice.
                if (((keycode == Keys.ESCAPE && !isAnyPanelOpen()) || (keycode == Keys.BACK && !isAnyPanelOpen()))) {
                    if (!Menu.menuGroup.hasChildren()) {
                        Menu.menuAction();
                    }
                }

                return super.keyDown(event, keycode);
            }
        };

        gameStage.addListener(myClickListener);

        // Only the game stage receives input; the background stage is drawn but never handles
        // touches.
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void render(float delta) {
        // Clears the screen to red, then draws the background stage without updating it, then
        // updates and draws the game stage on top.
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        bgStage.draw();
        gameStage.act();
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The camera is re-centered on the 720x1280 world after each resize; 720 / 2 and 1280 / 2
        // are integer divisions giving 360 and 640.
        gameStage.getViewport().update(width, height);
        gameStage.getCamera().position.x = 720 / 2;
        gameStage.getCamera().position.y = 1280 / 2;
        gameStage.getCamera().update();
        bgStage.getCamera().update();

    }

    @Override
    public void pause() {
        System.out.println("========================================Local INSIDE PAUSE=================================================================");
        // Pausing writes the local game state and then marks local data as saved in Business.
        new SaveGameState().saveLocalData();

        Business.setIsDataSaveForLocal(true);
    }

    @Override
    public void resume() {

        System.out.println("=======================================Loacl INSIDE RESUME=================================================================");

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();
    }

    /**
     * Returns true as soon as any listed panel group has children. The chance and chest groups are
     * checked only when they exist, since they may still be null.
     */
    public boolean isAnyPanelOpen() {

        boolean isOpen = L_Build.buildGroup.hasChildren();
        isOpen = L_Build.sellGroup.hasChildren() ? true : isOpen;
        isOpen = L_Mortgage.mortgageGroup.hasChildren() ? true : isOpen;
        isOpen = L_Redeem.redeemGroup.hasChildren() ? true : isOpen;
        isOpen = L_Trade.tradeGroup.hasChildren() ? true : isOpen;
        isOpen = L_Trade.inValidTradeGroup.hasChildren() ? true : isOpen;
        isOpen = cityDetailsGroup.hasChildren() ? true : isOpen;
        isOpen = L_Players.resultGroup.hasChildren() ? true : isOpen;
        isOpen = playScreen.noMoneyGroup.hasChildren() ? true : isOpen;
        isOpen = playScreen.inJailGroup.hasChildren() ? true : isOpen;
        isOpen = bankruptcyGroup.hasChildren() ? true : isOpen;
        isOpen = bankGroup.hasChildren() ? true : isOpen;
        if (Chance.chanceGroup != null) {
            isOpen = Chance.chanceGroup.hasChildren() ? true : isOpen;
        }

        if (Chest.chestGroup != null) {
            isOpen = Chest.chestGroup.hasChildren() ? true : isOpen;
        }

        return isOpen;

    }

}
