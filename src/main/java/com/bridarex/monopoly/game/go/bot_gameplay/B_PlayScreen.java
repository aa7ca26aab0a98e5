/*
 * Runs the bot-game screen: show() builds a background stage and a 720x1280 game stage, lays out
 * the board tiles from the GameMatrix grid, attaches tap-to-inspect popups, runs the robot setup
 * routines and, when a game is being continued, restores the saved state. The static R_PlayScreen
 * and the static groups let the robot helper classes and B_SaveGameState reach this screen's
 * actors. The order of addActor calls sets the draw order, so groups added later appear above the
 * board. render() draws the background and then acts and draws the game stage, and pause() saves
 * the game through B_SaveGameState.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.Menu;
import com.bridarex.monopoly.game.go.MenuScreen;
import com.bridarex.monopoly.game.go.PawnObject;
import com.bridarex.monopoly.game.go.bot_city_sale.B_Buy;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.game_board.GameMatrix;
import com.bridarex.monopoly.game.go.robot_methods.B_Bank;
import com.bridarex.monopoly.game.go.robot_methods.B_Build;
import com.bridarex.monopoly.game.go.robot_methods.B_Dice;
import com.bridarex.monopoly.game.go.robot_methods.B_Mortgage;
import com.bridarex.monopoly.game.go.robot_methods.B_Pawn;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;
import com.bridarex.monopoly.game.go.robot_methods.B_Redeem;
import com.bridarex.monopoly.game.go.robot_methods.B_Sell;
import com.bridarex.monopoly.game.go.robot_methods.B_Trade;

import java.util.ArrayList;
import java.util.HashMap;

public class B_PlayScreen implements Screen {

     /**
      * Set by the constructor, so other classes can reach the current instance; B_SaveGameState
      * reads R_citiesHashMap through it, so saving works only after show() has filled the map.
      */
     public static B_PlayScreen R_PlayScreen;

    Image boardBg;
    /**
     * Maps each board cell id (0 to 39) to its Cities tile; show() fills it and the save routine
     * reads every key from 0 to 39.
     */
    public HashMap<Integer, Cities> R_citiesHashMap;
    public Group boardGroup;
    public Group noMoneyGroup, inJailGroup, topGlowDicesGroup, bottomGlowDicesGroup, pawnIconGroup, mortgageIconGroup;
    public static Group landBoughtGroup, auctionGroup, bankruptcyGroup, moneyAnimationGroup, salePanelGroup, bankGroup,
            parkingAmtGroup;
    public static Stage R_gameStage, R_bgStage;
    Image boardOutline;
    public static ClickListener robotMyClickListener;
    public Group cityDetailsGroup;
    Image cityDetailsImage;
    public Group functionGroup;
    public static GlyphLayout glyphLayout;
    int[][] board = new int[12][12];
    GameMatrix gameMatrixObj;
    /**
     * Placement cursor for the tile loop: X starts at the rightmost column and moves left 55 per
     * tile, Y starts at the bottom row and moves up 55 per row.
     */
    float X = 607.5f;
    float Y = 275f;

    public static int R_playerTurnCount;

    public static ArrayList<PawnObject> R_pawnArrayList;
    public static TextField redX, redY, yellowX, yellowY;
    Image cancelBtn;

    public B_PlayScreen() {
        R_PlayScreen = this;
    }

    @Override
    public void show() {

        R_gameStage = new Stage();
        R_gameStage.dispose();
         
        // World size of 720x1280; resize() centres the camera on 360,640, which is the middle of
        // this world.
        R_gameStage = new Stage(new ExtendViewport(720f, 1280f));
        R_bgStage = new Stage();
        Business.drawBg("gamebg2.jpg", R_bgStage);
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
        salePanelGroup = new Group();
        bankGroup = new Group();
         
        R_citiesHashMap = new HashMap<>();

        gameMatrixObj = new GameMatrix();
        board = gameMatrixObj.getBoardMatrix();

        boardBg = new Image(LoadGameAssets.boardBgTexture);
        // Sits 2.5 left of and 2.5 below the outline drawn at 2.5,275, so the background shows as
        // a border around the tiles.
        boardBg.setPosition(0, 275f - 2.5f);
        R_gameStage.addActor(boardBg);

        // Added before boardGroup, so these two groups draw beneath the tiles.
        R_gameStage.addActor(functionGroup);
        R_gameStage.addActor(pawnIconGroup);

        boardOutline = new Image(LoadGameAssets.boardOutlineTexture);
        boardOutline.setPosition(2.5f, 275f);
        // The outline is added above boardGroup later, so it must ignore touches or it would block
        // taps on the tiles.
        boardOutline.setTouchable(Touchable.disabled);

        // Walk the board matrix from the bottom-right cell; each cell is 55px wide and high
        for(int i=11;i>=0;i--) {
            // Rows run from 11 down to 0 and columns from 11 down to 0. In the first row, twelve
            // edge cells step X from 607.5 down to 607.5 - 11*55 = 2.5, which lines up with the
            // outline's left edge.
            for (int j = 11; j >= 0; j--) {


                // Only edge cells move the cursor: ids 0 to 39 become tiles, and -1 holds a column
                // without creating a tile. Any other value leaves X unchanged.
                if(((board[i][j]>=0 && board[i][j]<=39) || board[i][j]==-1)){
                    if(board[i][j]!=-1) {
                        Cities city = new Cities(board[i][j], "boardimages/" + board[i][j] + ".png", new Vector2(X, Y));
                        // Every property comes from the static Cities tables indexed by the cell
                        // id; the mortgage value is half the price, so a price of 200 gives 100.
                        city.setSameCities(Cities.sameColorCities[board[i][j]]);
                        city.setCityName(Cities.citiesName[board[i][j]]);
                        city.setId(board[i][j]);
                        city.setPrice(Cities.cityPrice[board[i][j]]);
                        city.setRent(Cities.cityRent[board[i][j]]);
                        city.setMortgageAmount(Cities.cityPrice[board[i][j]]/2);
                        city.setBuildCost(Cities.eachBuildCost[board[i][j]]);

                        city.setBuildRent(Cities.buildingRent[board[i][j]]);
                        city.setCitiesArray(Cities.cityArray[board[i][j]]);
                        city.setTradeStatus(Cities.tradeCityStatus[board[i][j]]);
                        city.setTradeDeclineForThisCityByUser(false);

                        // Only cells that have a city_info image get build, mortgage and owner
                        // icons; the same check decides later whether tapping the tile opens a
                        // popup.
                        if(Gdx.files.internal("city_info/" + board[i][j] + ".png").exists()
                        ) {

                            B_Build.buildHouseHotel(board[i][j], city, X, Y);
                            B_Mortgage.citiesMortgage(board[i][j], city, X, Y);
                            B_Buy.playerIcon(board[i][j], city, X, Y);
                        }

                        R_citiesHashMap.put(board[i][j], city);
                        boardGroup.addActor(city);

                    }

                    // This also runs for -1 cells, so the tiles further along the row stay in
                    // their columns.
                    X = X - 55;
                }
                // Runs at the end of every row, whatever the last cell held, and resets X to the
                // right edge for the next row up.
                if(j==0){
                    X = 607.5f;
                    Y = Y + 55;
                }
            }
        }
        cancelBtn = new Image(LoadGameAssets.cancelBtn);

        // Looks up each tile by its actor name, the index as text. The tiles must therefore be
        // named by their ids, with no gaps from 0 up to the child count; a name that isn't found
        // makes findActor return null.
        for(int i = 0;i<boardGroup.getChildren().size; i++){
             // A final copy is needed so the anonymous listener can capture the index.
             final int finalI = i;
            boardGroup.findActor(i+"").addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Removes the previous popup first, so at most one details image is ever
                    // shown.
                    if (cityDetailsGroup != null) {
                        cityDetailsGroup.clear();
                    }
                    // A tile with no info image only clears any open popup; the group is still
                    // re-added empty.
                    if(Gdx.files.internal("city_info/" + finalI + ".png").exists()
                    )
                    {
                        if(Menu.soundStatus)
                            LoadGameAssets.buttonpress.play(1f);
                        cityDetailsImage = new Image(LoadGameAssets.getTexture("city_info/" + finalI + ".png"));
                        cityDetailsImage.setPosition(173f, 375f);
                        cityDetailsGroup.addActor(cityDetailsImage);
                        // Places the close button at the top-right of the details image, which
                        // sits at 173,375.
                        cancelBtn.setPosition(503f, 840f);
                        cityDetailsGroup.addActor(cancelBtn);
                    }
                    // Adding the group again moves it to the end of the stage's children, so the
                    // popup draws above everything added earlier.
                    R_gameStage.addActor(cityDetailsGroup);

                    return super.touchDown(event, x, y, pointer, button);
                }
            });
        }

        // The same cancelBtn instance is reused for every popup; clear() detaches it, and the tile
        // listener re-adds it.
        cancelBtn.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(Menu.soundStatus)
                    LoadGameAssets.buttonpress.play(1f);
                // Removes both the details image and the close button, which empties the group;
                // isAnyPanelOpen() relies on this.
                cityDetailsGroup.clear();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        R_gameStage.addActor(bottomGlowDicesGroup);
        R_gameStage.addActor(topGlowDicesGroup);
        // The dice and player setups run after the dice glow groups are on the stage and before
        // the tiles are added above them.
        B_Dice.robotDiceLogic();
        B_Player.robotPlayerLogic();
        R_gameStage.addActor(boardGroup);
        R_gameStage.addActor(boardOutline);
        R_gameStage.addActor(bankruptcyGroup);
        R_gameStage.addActor(mortgageIconGroup);
        R_gameStage.addActor(parkingAmtGroup);

        // These setups run after the board exists, because they work on tiles and groups created
        // above.
        Menu.menuBtnLogic();
        B_Build.buildLogic();
        B_Sell.sellLogic();
        B_Mortgage.mortgageLogic();
        B_Redeem.redeemLogic();
        B_Pawn.pawnLogic();
        B_Trade.tradeLogic();
        B_Bank.bankLogic();

        // Copies the turn count as a primitive at this moment, so later changes to
        // B_Player.playerTurnCount are not reflected; the pawn list is shared by reference
        // instead.
        R_playerTurnCount = B_Player.playerTurnCount;
        R_pawnArrayList = B_Pawn.pawnArrayList;

        // The panel and popup groups are added last, so they draw above the board, the outline and
        // the icons.
        R_gameStage.addActor(noMoneyGroup);
        R_gameStage.addActor(inJailGroup);
        R_gameStage.addActor(landBoughtGroup);
        R_gameStage.addActor(auctionGroup);
        R_gameStage.addActor(salePanelGroup);
        R_gameStage.addActor(moneyAnimationGroup);

        R_gameStage.addActor(bankGroup);
 
        // Loading runs only for a continued game, and only after every group and setup exists, so
        // the saved values can be applied to them.
        if(!MenuScreen.isNewGame) {
            B_LoadGameState.loadStateLogic();
        }
        // Stops the Android back key from closing the app, so the listener below can handle it.
        Gdx.input.setCatchBackKey(true);
 
        R_gameStage.addListener(robotMyClickListener = new ClickListener(){
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Escape or Back opens the menu only when no game panel is showing and the menu
                // group is empty; otherwise the key only reaches the ClickListener base.
                if((keycode == Input.Keys.ESCAPE && !isAnyPanelOpen()) || (keycode == Input.Keys.BACK && !isAnyPanelOpen())){
                    if (!Menu.menuGroup.hasChildren()) {
                        Menu.menuAction();
                    }
                }
                return super.keyDown(event, keycode);
            }
        });



        // Only the game stage receives input; the background stage gets none.
        Gdx.input.setInputProcessor(R_gameStage);
        System.out.println("====================================================Inside Show============================================== ");

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The background stage is drawn but never acted, so actions on it do not advance.
        R_bgStage.draw();

        // The no-argument act() takes its timing from the graphics frame time rather than the
        // delta parameter.
        R_gameStage.act();
        R_gameStage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // The viewport update leaves the camera uncentred, so it is then moved to the middle of
        // the 720x1280 world and refreshed.
        R_gameStage.getViewport().update(width, height);
        R_gameStage.getCamera().position.x = 360f;
        R_gameStage.getCamera().position.y = 640f;
        R_gameStage.getCamera().update();
        R_bgStage.getCamera().update();
    }

    @Override
    public void pause() {

        System.out.println("==============================================INSIDE PAUSE=================================================================");
        // Writes the full board, player, pawn and turn state every time the app pauses, then sets
        // the saved flag.
        new B_SaveGameState().saveRobotData();

            Business.setIsDataSave(true);

    }

    @Override
    public void resume() {
        System.out.println("==============================================INSIDE RESUME=================================================================");

    }

    @Override
    public void hide() {
        // Disposes both stages; show() builds new ones, so the screen can be shown again.
        dispose();

    }

    @Override
    public void dispose() {
        R_gameStage.dispose();
        R_bgStage.dispose();
    }

    /**
     * Returns true if any of these panel groups has children. Chance and chest groups are checked
     * for null first, while every other group here must already exist, which holds only after
     * show() and the robot setups have run.
     */
    public boolean isAnyPanelOpen(){
        boolean status = false;
 
        status = B_Build.buildGroup.hasChildren() ;
        status = B_Build.sellGroup.hasChildren() ? true : status;
        status = B_Mortgage.mortgageGroup.hasChildren() ? true : status;
        status = B_Redeem.redeemGroup.hasChildren() ? true : status;
        status = B_Trade.tradeGroup.hasChildren() ? true : status;
        status = B_Trade.inValidTradeGroup.hasChildren() ? true : status;
        status = cityDetailsGroup.hasChildren() ? true : status;
        status = B_Player.resultGroup.hasChildren() ? true : status;
        status = R_PlayScreen.noMoneyGroup.hasChildren() ? true : status;
        status = R_PlayScreen.inJailGroup.hasChildren() ? true : status;
        status = B_PlayScreen.bankruptcyGroup.hasChildren() ? true : status;
        status = B_PlayScreen.bankGroup.hasChildren() ? true : status;

        status = (B_Chance.chanceGroup!=null && B_Chance.chanceGroup.hasChildren()) ? true : status;

        status = (B_Chest.chestGroup!=null && B_Chest.chestGroup.hasChildren()) ? true : status;

        return status;
    }

}
