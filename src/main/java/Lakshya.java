/*
 * Runs a side-scrolling game for Nokia handsets as one MIDlet whose fields hold all game, menu and
 * panel state, shared by three nested canvases and a timer task. A java.util.Timer fires
 * FieldMover every 80 ms; it picks a screen by the state field (10 for play, 15 for game over,
 * anything else for the intro and menu) and calls that screen's scroll, which requests a repaint.
 * The real work happens inside paint: GameCanvas.paint calls activity and level to advance one
 * frame before drawing, and Intro.paint draws the menu screens and also hands the display to the
 * game when state reaches 10. Key handlers only set flags such as rt, lf, hang, jp, b and fire,
 * which the next frame consumes. The high score is kept as a single one-byte record in the RMS
 * record store.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps every piece of state as plain fields so the nested static classes, which each hold a
 * reference to this MIDlet, can read and write them directly.
 */
public class Lakshya extends MIDlet 
{
		
		/**
		 * Obtained in the constructor; startApp, End, the game's menu key and the game-over screen
		 * swap the current screen through it.
		 */
		Display display;
		Intro intro;
		GameCanvas gameCanvas;	
		/**
		 * A new instance is built on each End(), and FieldMover reaches it only in state 15, which
		 * that constructor sets.
		 */
		Gameover gameover;
		/**
		 * Built by the field initializer, before the constructor body creates intro and
		 * gameCanvas; it does nothing until startApp schedules it.
		 */
		FieldMover mover = new FieldMover(this);
		/**
		 * One background thread on which mover's run is called every 80 ms once startApp schedules
		 * it.
		 */
		Timer timer = new Timer();	
		
		/**
		 * Recreated on each use inside activity; only one value is drawn from each new instance.
		 */
		private Random mRandom;
		/**
		 * bt counts frames since an enemy shot (0 means a shot is allowed, 1..15 is cooldown);
		 * gamePaint counts game paints up to 2; bg1x and bg2x are the x of the two tiled
		 * background copies; mfr is the player's frame (0-1 walking, 2 hanging, 3-4 jumping, 5
		 * standing below); ct cycles 0..3 to pace animation.
		 */
		public int l,bt,gamePaint,bg1x,bg2x,bgy,mfr,ct;
	    /**
	     * t1x..t3x are the three enemies' x positions, kept 126 px apart; t1o..t3o are their
	     * pop-up timers (0 hidden, otherwise counting toward 100); back is the 0..44 budget that
	     * limits scrolling left; oc cycles 0..60 to stagger the pop-ups.
	     */
	    public int t1x,t2x,t3x,t1o,t2o,t3o,back,oc;
	    /**
	     * t1m..t3m are 1 while an enemy is exposed and may shoot; t1d..t3d count a destroyed
	     * enemy's shake from 1 up to 9, where 9 means a wreck; zfr toggles 0/1 to flip the
	     * lightning sprite; zx is the lightning's x.
	     */
	    public int t1m,t2m,t3m,t1d,t2d,t3d,zfr,zx;
	    /**
	     * Three enemy bullet slots: gNx/gNy are the position, with gNy == -30 meaning idle and
	     * ready to fire, and gNd the direction (0 up, 1 up-left, 2 up-right, 3 left, 4 right, 5
	     * spent).
	     */
	    public int g1,g2,g3,g3x,g3y,g1x,g2x,g1y,g2y,g1d,g2d,g3d;
		/**
		 * hitc counts the 1..8 frames of hit flicker; levelch counts the level-change banner
		 * frames; zh is 1 once the current lightning pass has hit.
		 */
		public int hitc,levelch,zh,tr;
		/**
		 * While true GameCanvas.paint skips all game logic and only draws the pause or level
		 * banner; every game key except the pause key is ignored.
		 */
		public boolean checkPause;
	    public Image s1,s2,s3,s4,s5,s6,tankanim,tanki,tankdi,b1,b2,b3,b4,b5,b6;
	    public Image zig,topen1,topen2,tm1,tm2,tm3,bomb,hritik;
	    /**
	     * rt and lf are 1 while RIGHT or LEFT is held; hang is 1 to hang from the wire and 2 to
	     * climb back; jp is the jump phase (0 none, 1 going down, 2 down, 3 going up); b is the
	     * grenade's frame, 0 when none is in flight.
	     */
	    public byte rt,lf,hang,jp,b;
	    public int k=0;
	    /**
	     * b22 drives the explosion drawn after a grenade hits; sm and smh count the frames of the
	     * bottom and top panels; pop and pop2 are those panels' y; act is 0 while the game
	     * advances and 1 while it is frozen for a panel; mt ticks the menu's blink and text
	     * reveal.
	     */
	    int mt,b22,sm,pop,act,smh,pop2;
	    public Image trench,bghill,amit,preity,trenchd,bull1,airtelgo,airtel,excel;
        /**
         * Created in startApp; a player stays null if its creation fails, and every place that
         * starts or stops one catches the resulting exception.
         */
        Player intros1,gunshot1,blast1,ring1;
	    /**
	     * Shown eight lines a page by Intro state 3, which reads indices 0..15, so this table must
	     * keep 16 entries.
	     */
	    String[] story; 
	    /**
	     * Shown by Intro state 4 as pages of 8, 8 and 6 lines, which read indices 0..21, so this
	     * table must keep 22 entries.
	     */
	    String[] help;	 	 
 	    public Image bul,menu,load,m2w;
 	    public Image gover;
 	    public Image gintro;
 	    public Image bg;
 	    public Image joy;
        public Image tri,tri1;
		/**
		 * state selects the screen (0 loading, 1 title, 2 menu, 3 story, 4 help, 5 top score, 7
		 * about, 8 exit, 10 play, 14 cast, 15 game over); no is the chosen menu item 1..8; fire is
		 * 1 once the menu fire key is pressed and not yet consumed; sound is 0 for on and 1 for
		 * off; w and h are the screen size.
		 */
		int state,cnt,j,selx,sely,selno,up,down,right,left,fire,sound=0,w,h,intcnt;
		/**
		 * game is 1 once play has been painted, which changes the first menu item; gend is 1 after
		 * the game-over screen so the next start resets through PlayAgain; xy is the page index in
		 * the story and help screens.
		 */
		int game,no,xy,gend,scr,score,life,level;
		/**
		 * Name of the record store that holds the single high-score record.
		 */
		static final String DBNAME = "Test"; 
	    /**
	     * Lets the game-over screen save a high score at most once per game; PlayAgain sets it
	     * back to true.
	     */
	    public boolean highscorecheck = true, highscoretext = false; 
 	    	 
 	    	  /**
 	    	   * Only fills the text tables and builds the two long-lived canvases; images, sounds
 	    	   * and starting values wait for startApp. The GameCanvas constructor copies its own
 	    	   * size into w and h, which startApp and PlayAgain then overwrite with 176 by 208.
 	    	   */
 	    	  public Lakshya() 
 	    	  {
 	    		  story = new String[]
 	    		  				{    	        
 	    	        		  		"Radio Message: Karan Shergill", 
 	    	        		  		"(Hrithik Roshan) is the army\u2019s",  
 	    	        		  		"toughest soldier. He has to halt",   
 	    	        		  		"the enemy\u2019s heavy artillery ",   
 	    	        		  		"movement. Help him crawl along ",    	        
 	    	        		  		"the high-wire over the enemy ",  
 	    	        		  		"guns and drop grenades on them. ", 
 	    	        		  		"Shergill\u2019s success will be the ",    
 	    	        		  		"turning point in the war. ",   
 	    	        		  		"His progress report is brought ", 
 	    	        		  		"to you by News Anchor Romilla ", 
 	    	        		  		"Dutta (Preity Zinta). She loves ", 
 	    	        		  		"him, so bring him back safely ",  
 	    	        		  		"and that\u2019s an order over and ", 
 	    	        		  		"out! Brigade Commander- Colonel ",   
 	    	        		  		"Sunil Damle (Amitabh Bachhan)"
 	    	        };
 	    		  
 	    		  help = new String[]
 	    		                    {
 	    		                        "RIGHT: Move Ahead",
 	    		                        "LEFT : Move Back",
 	    		                        "DOWN : Hang by your feet",
 	    		                        "FIRE : Drop Grenade",
 	    		                        "UP   : Grab the wire again",
 	    		                        "0: Jump on the tank or back on ",
 	    	        					"the wire (Level 2 & 3)",
 	    	        					"Press 7 and Romilla Dutta will", 
 	    	        					"report Shergill's score.",
 	    	        					"Press 9 for Shergill's view.",
 	    	        					"TIP: Drop your grenade on the ",
 	    	        					"guns just before or right after",
 	    	        					"the commander shows his head. ", 
 	    	        					"Drop a grenade on the soldiers ",
 	    	        					"only when they surface from the", 
 	    	        					"trenches. ",
 	    	        					"In level 2 & 3 the enemy will ",
 	    	        					"spot the high-wire and will ",
 	    	        					"send an electric jolt down the ", 
 	    	        					"wire. Jump off the wire when you", 
 	    	        					"see it coming, and climb back ",
 	    	        					"again when it passes you. ",
 	    	        
 	    	        };
 	    		  
                    // Both canvases keep this MIDlet and work on its fields, so they must be built
                    // after the text tables they display.
                    intro = new Intro(this);
                    gameCanvas = new GameCanvas(this);
              	    display = Display.getDisplay(this);
                   
 	          }
 	          
 	         /**
 	          * Restores every per-game field to its starting value; it runs at the end of startApp
 	          * and from Intro state 10 when gend shows that a game has ended. It leaves smh = 1
 	          * and act = 1, so a new game opens with the top panel sliding in and logic frozen
 	          * until that panel's counter reaches 30 in GameCanvas.paint.
 	          */
 	         public void PlayAgain()
 	         {
 	                     checkPause  = false;
 	                     cnt  = 0 ;
 	                     up = 0;
 	                     down   = 0 ;
 	                
 	                     fire = 0;
 	                     selx = 0; sely  = 40; selno = 1; no = 1; 
 	                     // Fixed screen size; the hit boxes, panel limits and wrap points
 	                     // elsewhere are tuned to these numbers rather than to the canvas size.
 	                     w = 176 ; h  = 208;
 	                     // The enemies start 126 px apart, the same gap the wrap-around in
 	                     // activity keeps when one leaves the screen.
 	                     bg1x = 0; t1x = 0; t2x = 126; t3x = 252;
 	                     back = 44; t1d = 0; t2d = 0; t3d = 0; t1m = 0; t2m = 0;
 	                     t3m = 0; t1o = 0; t2o = 0; t3o = 0; back = 44; zh = 0; 
 	                     // -30 is the idle marker activity checks before an enemy may fire; zx =
 	                     // -200 starts the lightning well off the left edge.
 	                     g1y = -30;g2y = -30; g3y = -30; score = 0; life = 3; zx = -200;
 	                     level = 1; levelch = 0; lf = 0; rt = 0; b = 0; jp = 0; hitc = 0;
 	                     // pop = 209 parks the bottom panel just below the 208-px screen; the top
 	                     // panel is parked by pop2 = -40 on the next line.
 	                     mfr = 0 ; hang = 0 ; tr = 0; k = 0; bt = 0; b22 = 0; sm = 0; pop = 209;
                         smh = 1; pop2 = -40; act = 1; checkPause = false; highscorecheck  = true;
 	          }
 	          
 	          /**
 	           * Builds a fresh game-over screen each time; its constructor sets state 15 and gend
 	           * 1, which make FieldMover drive that screen and make the next menu start call
 	           * PlayAgain.
 	           */
 	          public void End()
 	           {
 	        	 gameover = new Gameover(this);
                 display.setCurrent(gameover);
              }
	         
	          /**
	           * Turns each pair of characters into one byte, high nibble first: "1F" gives 1*16 +
	           * 15 = 31 and "FF" gives 255, stored as -1. An odd trailing character is ignored
	           * because the array length is hex.length() / 2.
	           */
	          public static byte[] hexToBytes(String hex)
	          {
 	           // Upper-casing lets lower-case letters a-f take the 'A' branch below.
 	           hex = hex.toUpperCase();
	           byte bytes[] = new byte[hex.length() / 2];
	           int pos = 0, value = 0;
	           for (int n = 0; n < bytes.length; n++)
	           {
                 // Any character that is not 0-9 is treated as a letter, so input outside 0-9 and
                 // A-F yields nibble values outside 0..15 rather than an exception.
                 if (hex.charAt(pos) >= '0' && hex.charAt(pos) <= '9')
		           value = (hex.charAt(pos) - '0') * 16;
		         else 
		           value = ((hex.charAt(pos) - 'A') + 10) * 16;
	             pos++;
	             if (hex.charAt(pos) >= '0' && hex.charAt(pos) <= '9')
		           value+=(hex.charAt(pos) - '0');
		         else
		           value+=(hex.charAt(pos) - 'A') + 10;
		         pos++;
		         bytes[n] = (byte)value;
		      }
		     return bytes;
	          }
	          
				/**
				 * Reads the resource at path with a single read into the caller's buffer, so at
				 * most buffer.length bytes are taken, then copies exactly the bytes read into a
				 * new array for the Nokia Sound object. Any failure, such as a missing resource or
				 * an empty stream whose read returns -1 and so asks for a negative array size, is
				 * printed and gives null.
				 */
				public static Sound loadSound(MIDlet midlet,String path,byte[] buffer)
	             {
	            	 try  
			   	 {
			   		 DataInputStream in = new DataInputStream(midlet.getClass().getResourceAsStream(path));
			   		 // The read count sizes the array, so data holds only the bytes that this one
			   		 // call returned.
			   		 byte data[] = new byte[in.read(buffer)];
			   		 System.arraycopy(buffer, 0, data, 0, data.length);
			   		 // The Sound is built from the trimmed copy, not from the shared buffer.
			   		 Sound sound = new Sound(data, 1);
			   		 in.close();
			   		 return sound;
			   	 } 
			   	 catch(Exception exception)
			   	 {
			   		 exception.printStackTrace();
			   	 }
			   	 	return null;
					
			}
			
			/**
			 * Replaces whatever is stored with one byte holding HS: it opens the store, reads
			 * record 1 if any, closes and deletes the whole store, then recreates it and adds the
			 * new record. Only the low 8 bits of HS survive the cast, so HS must stay within
			 * 0..127 to read back unchanged through HighScoreDisplayDB. Record store errors are
			 * swallowed and the result is true either way.
			 */
			public boolean HighScore(int HS) //Stores the given high score
			{
				// A one-element default so the catch below has a slot to write when no record
				// exists yet.
				byte bb[] = new byte[1];
				RecordStore  record_store = null;
				try 
        			{
					RecordStore rs = RecordStore.openRecordStore(DBNAME, true);
					try  //read the existing record
					{
						// The value read here is not used; bb is dropped right after the store is
						// closed.
						bb = rs.getRecord(1);
					} 
					catch(InvalidRecordIDException recordex) 
					{
						//No record stored yet
						bb[0] = 0;
					}
					rs.closeRecordStore();
					bb = null;
					rs = null;
					// Deleting the store resets record IDs, so the record added below gets ID 1,
					// the one HighScoreDisplayDB reads.
					RecordStore.deleteRecordStore(DBNAME);
					record_store = RecordStore.openRecordStore(DBNAME, true);
					byte ba[] = new byte[1];
					ba[0]=(byte)HS;
					record_store.addRecord(ba, 0, ba.length);
					ba = null;
					record_store.closeRecordStore();
					record_store = null;
				} 
				catch(RecordStoreException rse)
				{ 
				} 
				
				return true;
			}
			
			/**
			 * Returns the first byte of record 1, which HighScore stores as score / 10; no record,
			 * or any record store failure, gives 0. Opening with create set to true means the
			 * first call makes an empty store.
			 */
			public byte HighScoreDisplayDB()           
			{
				byte b[] = new byte[1];
				RecordStore rs = null;
				try 
				{
					rs = RecordStore.openRecordStore(DBNAME, true);
					
					try 
        			{
						//try to read the record 
						b = rs.getRecord(1);
					} 
					catch (InvalidRecordIDException recordex)
					{
						//No record stored yet
						b[0] = 0;
					}
					rs.closeRecordStore();
					
					rs = null;
				} 
				catch (RecordStoreException rse)
				{ 
					return 0;
				} 
				
				// Game over compares this value times 10 with the score, so a stored 25 stands for
				// a score of 250.
				return b[0];
			}
        
			/**
			 * Called right after activity on each unfrozen frame. With no lives left it starts the
			 * bottom panel (sm = 1) and freezes play (act = 1); GameCanvas.paint calls End when
			 * that panel's counter reaches 30. Otherwise the score is checked only while no level
			 * banner runs and some enemy is a finished wreck (its d counter at 9) lying between x
			 * 10 and 90.
			 */
			public void level()
        		{ 
        		   if (life <= 0)
                   {
                		sm = 1;
        				act = 1;
        			}
        			else
        			{
                		   // Score grows by exactly 10 per hit, so these equalities are each met
                		   // in turn: 100 needs 10 hits in level 1, 300 another 20 in level 2, 500
                		   // another 20 in level 3 and 800 another 30 in level 4.
                		   if (levelch <= 0 && ((t1d == 9 && t1x>10 && t1x<90) || (t2d == 9 && t2x > 10 && t2x <90) || (t3d == 9 && (t3x>10 && t3x <90))))
                		   {
	         
	         //From Level 1 to 2
			         if (level == 1 && score == 100)
		             { 
						// A level change clears grenade, explosion and wreck counters, restores 3
						// lives, parks the bullets at the idle -30 and sets levelch = 1 with
						// checkPause, so paint shows the banner; clearing t1d..t3d also ends the
						// wreck condition above, so the change is not repeated next frame.
						b = 0; b22 = 0;t1d = 0; t2d = 0; t3d = 0; level = 2; rt = 0; lf = 0; life = 3; g1y = -30; g2y = -30; 
						g3y = -30; levelch = 1; checkPause = true;	    
  			         }
  			     
	         //From Level 2 to 3
		             if (level == 2 && score == 300)
                	 {
		            	b = 0; b22 = 0;t1d = 0; t2d = 0; t3d = 0; level = 3; rt = 0; lf = 0; life = 3; g1y = -30; g2y = -30; 
						g3y = -30; levelch = 1; checkPause = true;
                	 }
	  	   
	         //From Level 3 to 4
	  			     if (level == 3 && score == 500)
                 	 {
	  			    	b = 0; b22 = 0;t1d = 0; t2d = 0; t3d = 0; level = 4; rt = 0; lf = 0; life = 3; g1y = -30; g2y = -30; 
						g3y = -30; levelch = 1; checkPause = true;	    
                 	 }
	  		     
	         //Level 4 complete: game over
	  			     if (level == 4 && score == 800)
                       { 
	  			    	  // The score is left at 800, which the game-over screen reads to show the
	  			    	  // success line.
	  			    	  End();
	  			    }   
                		   }
        			}
        		}
			  
        	  /**
        	   * Stops all three effect players before restarting the blast so only one effect
        	   * sounds at a time; any exception, such as a player left null when startApp could
        	   * not create it, is ignored and play goes on silently.
        	   */
        	  public void sndblast()         
        	  {
        		try 
        		{ 
        			ring1.stop();
        			gunshot1.stop();    			
        			blast1.stop();
        			blast1.start();
        		}
        		catch(Exception e)
        		{ 

        		}
        	}
        	
        	/**
        	 * Same stop-then-start pattern as sndblast, with the gunshot player restarted last.
        	 */
        	public void sndgunshot()          
        	{       		    	  	    	
        		try
        		{                              
        			ring1.stop();
        			blast1.stop();
        			gunshot1.stop();
        			gunshot1.start();
        		}
        		catch(Exception e)
        		{
    
        		}
        	}
        	
					 /**
					  * Runs only while act == 0, once per timer tick through GameCanvas.paint. The
					  * steps run in this order: cooldowns, enemy shots, bullet movement and hits,
					  * lightning, pop-up timers, grenade frame and hits, wreck counters, enemy
					  * drift, scrolling and the player's frame, so each step sees the positions
					  * the earlier ones just set.
					  */
					 public void activity()    //Advances the game state by one frame
					 {
						 if (act == 0) 
					     {
						   // A shot sets bt = 1; counting to 16 and back to 0 gives a 15-frame gap
						   // during which none of the three enemies may fire.
						   if (bt >= 1) 
						   { 
							   bt++;
							   if (bt > 15) 
							   {
								   bt = 0;
							   }
						   }
					     
						   // A hit sets hitc = 1; it stays non-zero for 8 frames, during which
						   // paint flickers the player and the lightning cannot hit.
						   if (hitc >= 1) 
						   {
							   hitc++;
							   if (hitc > 8) 
							   {
								   hitc = 0;
							   }
						   }
					     // b == 6 is the frame when a grenade lands, so the blast plays whether or
					     // not an enemy is below.
					     if((sound == 0) && (b == 6)) 
					     {
						   sndblast();
					     }
		
					     mRandom = new Random();
					     // nextInt() may be negative, so r ranges -6..6; the shot tests below pick
					     // r == 6 (r³ = 216), r == 0 (r⁴ = 0) and r == -6 (r³ = -216), each about
					     // 1 in 13 per frame, and since r is shared at most one enemy shoots per
					     // frame.
					     int r = mRandom.nextInt() % 7;

	                 /////////////////////BULLET MOVEMENT///////////////////////
	                 /////////////////////ENEMY'S BULLET/////////////////////

					     if (t1m == 1 && g1y == -30 && r* r* r == 216 && bt == 0) 
					     {
						   if (sound==0) 
						   {
							   sndgunshot();
						   }
						
						   // The direction follows the enemy's x: at 120 or more the bullet flies
						   // up-left (d 1), at 40 or less up-right (d 2), between them straight up
						   // (d 0). The ranges overlap at 40 and 120 and the later test wins, so x
						   // = 40 and x = 120 both end as d 0.
						   if (t1x >= 120) 
						   {
							   g1d = 1;
							   g1y = 110;
							   g1x = t1x+10;
							   bt = 1;
						   }
						
						   if (t1x <= 40) 
						   {
							   g1d = 2;
							   g1y = 110;
							   g1x = t1x+14;
							   bt = 1;
						   }
						
						   if (t1x >= 40 && t1x <= 120) 
						   {
							   g1d = 0;
							   g1y = 110;
							   g1x = t1x + 14;
							   bt = 1;
						   }
						   // When the player stands below (mfr 5) the shot is instead horizontal
						   // at y 120, overriding the choice above: leftward (d 3) from x >= 40,
						   // rightward (d 4) from x <= 40, with x = 40 ending as d 4.
						   if (t1x >= 40 && mfr == 5) 
						   {
							   g1d = 3;
							   g1y = 120;
							   g1x = t1x - 10;
							   bt = 1;
						   }
						   if (t1x <= 40 && mfr == 5) 
						   {
							   g1d = 4;
							   g1y = 120;
							   g1x = t1x +10;
							   bt = 1;
						   }
						
					     }
	
					     // Same rules as enemy 1, taken when r == 0; only the start x offsets of
					     // the horizontal shots differ.
					     if (t2m == 1 && g2y == -30 && r* r* r * r == 0 && bt == 0) 
					     {
						   if (sound==0) 
						   {
							   sndgunshot();
						   }
						
						   if (t2x >= 120) 
						   {
							   g2d = 1;
							   g2y = 110;
							   g2x = t2x + 10;
							   bt = 1;
						   }
						
						   if (t2x <= 40) 
						   {
							   g2d = 2;
							   g2y = 110;
							   g2x = t2x + 14;
							   bt = 1;
						   }
						
						   if (t2x >= 40 && t2x <= 120) 
						   {
							   g2d = 0;
							   g2y = 110;
							   g2x = t2x + 14;
							   bt = 1;
						   }
						   if (t2x >= 40 && mfr == 5) 
						   {
							   g2d = 3;
							   g2y = 120;
							   g2x = t2x;
							   bt = 1;
						   }
						   if (t2x <= 40 && mfr == 5) 
						   {
							   g2d = 4;
							   g2y = 120;
							   g2x = t2x + 10;
							   bt = 1;
						   }
						
					     }
	
					     // Same rules again for enemy 3, taken when r == -6.
					     if (t3m == 1 && g3y == -30 && r* r* r == -216 && bt == 0) 
					     {
    						    if (sound==0) 
							   {
								   sndgunshot();
							   }
						
							   if (t3x >= 120) 
							   {
								   g3d = 1;
								   g3y = 110;
								   g3x = t3x+10;
								   bt = 1;
							   }
							
							   if (t3x <= 40) 
							   {
								   g3d = 2;
								   g3y = 110;
								   g3x = t3x + 14;
								   bt = 1;
							   }
							
							   if (t3x >= 40 && t3x <= 120) 
							   {
								   g3d = 0;
								   g3y = 110;
								   g3x = t3x + 14;
								   bt = 1;
							   }
							   if (t3x >= 40 && mfr == 5) 
							   {
								   g3d = 3;
								   g3y = 120;
								   g3x = t3x;
								   bt = 1;
							   }
							   if (t3x <= 40 && mfr == 5) 
							   {
								   g3d = 4;
								   g3y = 120;
								   g3x = t3x - 10;
								   bt = 1;
							   }
					     }
					
					     // Each bullet moves 7 px per frame along its direction while within
					     // bounds; one that leaves them, or is already spent (d 5), is parked at
					     // -30, -30 with d 5, which makes it idle and free to be fired again.
					     if (g1y >= -20 && g1x >= -20 && g1y <= 208 && g1d == 1) 
					     {
						   g1y = g1y - 7;
						   g1x = g1x - 7;
					     } 
						   else if (g1y >= -20 && g1x >= -20 && g1x <= 176 && g1d == 2) 
						   {
							   g1y = g1y - 7;
							   g1x = g1x + 7;
						   } 
					       else if (g1y >= -20 && g1x >= -20 && g1x <= 176 && g1d == 3) 
						   {
							   g1x = g1x - 7;
						   } 
					       else if (g1y >= -20 && g1x >= -20 && g1x <= 176 && g1d == 4) 
						   {
							   g1x = g1x + 7;
						   } 
						   else if (g1y >= -20 && g1x >= -20 && g1x <= 176 && g1d == 0) 
						   {
							   // A straight-up bullet also shifts 2 px in the direction the
							   // scenery scrolls, so it partly follows the ground.
							   g1y = g1y - 7;
							   if (rt == 1) 
							   {
								   g1x=g1x-2;
							   }
							   if (lf == 1) 
							   {
								   g1x=g1x+2;
							   }
						   } 
						   else 
						   {
							   g1y = -30;
							   g1x = -30;
							   g1 = 0;
							   g1d = 5;
						   }
						
					     if (g2y >= -20 && g2x>= -20 && g2y <= 208 && g2d == 1) 
					     {
						   g2y = g2y - 7;
						   g2x = g2x - 7;
					     } 
						   else if (g2y >= -20 && g2x >= -20 && g2x <= 176 && g2d == 2) 
						   {
							   g2y = g2y - 7;
							   g2x = g2x + 7;
						   } 
					       else if (g2y >= -20 && g2x >= -20 && g2x <= 176 && g2d == 3) 
						   {
							   g2x = g2x - 7;
						   } 
					       else if (g2y >= -20 && g2x >= -20 && g2x <= 176 && g2d == 4) 
						   {
							   g2x = g2x + 7;
						   } 
						   else if (g2y >= -20 && g2x >= -20 && g2x <= 176 && g2d == 0) 
						   {
							   g2y = g2y - 7;
							   if (rt == 1) 
							   {
								   g2x=g2x - 2;
							   }
							   if(lf == 1) 
							   {
								   g2x = g2x + 2;
							   }
						   } 
						   else 
						   {
							   g2y = -30;
							   g2x = -30;
							   g2   = 0;
							   g2d  = 5;
						   }
						
					     if (g3y>=-20 && g3x>=-20 && g3y<=208 && g3d == 1) 
					     {
						   g3y = g3y - 7;
						   g3x = g3x - 7;
					     } 
						   else if (g3y >= -20 && g3x >= -20 && g3x <= 176 && g3d == 2) 
						   {
							   g3y = g3y - 7;
							   g3x = g3x+7;
						   } 
					       else if (g3y >= -20 && g3x >= -20 && g3x <= 176 && g3d == 3) 
						   {
							   g3x = g3x - 7;
						   } 
					       else if (g3y >= -20 && g3x >= -20 && g3x <= 176 && g3d == 4) 
						   {
							   g3x = g3x + 7;
						   } 
						   else if (g3y >= -20 && g3x >= -20 && g3x <= 176 && g3d == 0) 
						   {
						      g3y = g3y - 7;
							   if (rt == 1) 
							   {
								   g3x = g3x-2;
							   }
							   if (lf == 1) 
							   {
								   g3x = g3x + 2;
							   }
						   } 
						   else 
						   {
							   g3y = -30;
							   g3x = -30;
							   g3   = 0;
							   g3d  = 5;
						   }
						
						   // Wire hits: while the player is on the wire (mfr 0..2), a bullet
						   // within 17 px of the screen centre and between y 10 and 30 costs a
						   // life; with w = 176 the box is x 71..105. The three checks are
						   // independent, so two bullets in the box in one frame cost two lives.
						   if (mfr <= 2 && (g1d <= 2 || g2d <= 2 || g3d <= 2)) 
					     {	
					    	   if (g1x <= ((w/2)+17) && g1x >= ((w/2)-17) && g1y >= 10 && g1y <= 30) 
						   { 
							   // y -3000 is out of bounds, so the next frame parks this bullet;
							   // hitc starts the flicker, zh is cleared and mfr = 2 forces the
							   // hanging frame.
							   g1y = -3000;
							   life--;
							   hitc = 1;
							   zh = 0;
							   mfr = 2;
						   }
					       if (g2x <= ((w/2)+17) && g2x >= ((w/2)-17) && g2y >= 10 && g2y <= 30) 
						   { 
							   g2y = -3000;
							   life--;
							   hitc = 1;
							   zh = 0;
						       mfr = 2;
						   }
					       if (g3x <= ((w/2)+17) && g3x >= ((w/2)-17) && g3y >= 10 && g3y <= 30) 
						   { 
							   g3y = -3000;
							   life--;
							   hitc = 1;
							   zh = 0;
						       mfr = 2;
						   }
					     }
	
					     // Standing below (mfr 5), only x is tested, within 7 px of the centre
					     // (81..95 for w = 176); parked bullets at x -30 never match.
					     if (mfr == 5 && (g1d>2 || g2d>2 || g3d>2)) 
					     {	
					    	   if (g1x <= ((w/2)+7) && g1x >= ((w/2)-7)) 
						   { 
							   g1y = -3000;
							   life--;
						       zh = 0;
						       hitc = 1;
						   }
					       if (g2x <= ((w/2)+7) && g2x >= ((w/2)-7)) 
						   { 
							   g2y = -3000;
							   life--;
							   zh = 0;
							   hitc = 1;
						   }
					       if (g3x <= ((w/2)+7) && g3x >= ((w/2)-7)) 
						   { 
							   g3y = -3000;
							   life--;
							   zh = 0;
							   hitc = 1;
						   }
					     }
                     
                  ///////LIGHTNING/////////////
					     if (level >= 2) 
					     {
						   mRandom = new Random();
						   int z = mRandom.nextInt() % 21;
						   // zfr toggles every frame, so paint flips the lightning sprite on
						   // alternate frames.
						   zfr++;
						   if (zfr > 1) 
						   { 
							   zfr = 0; 
						   }
						   zx = zx + 5;
						   if (zx > 400 && z*z*z == 0 && level == 2) 
						   { 
							   zx  = -200;
							   // A new pass clears zh so it may hit again, and plays ring1.
							   zh  = 0;
							   try
							   {
								   ring1.start();
							   }
								catch(Exception e)
								{
									  
								}
						   }
	
						   if (zx > 300 && z*z*z == 0 && level == 3) 
						   { 
							   zx  = -100;
							   zh  = 0;
							   try
							   {
								   ring1.start();
							   }
								catch(Exception e)
								{
									  
								}
						   }
						
					       if (zx > 200 && level == 4) 
					       { 
					    	     zx  = -100;
							     zh  = 0;
							     try
								 {
								     ring1.start();
							 	 }
								 catch(Exception e)
								 {
									  
							     }
						   }
						   // The lightning hits at most once per pass: the player must be on the
						   // wire (mfr 0..2), the bolt within 30 px of the centre (58..118 for w =
						   // 176), zh still 0 and no hit flicker running. zh = 1 then blocks
						   // further hits until a new pass, a bullet hit or a completed jump
						   // clears it.
						   if (mfr <= 2 && zx >= ((w/2)-30) && zx <= ((w/2)+30) && zh == 0 && hitc == 0) 
						   { 
						       life--;
						       zh = 1;
						       hitc = 1;
						       mfr = 2;
						   }
					     }
	
					 /////////ENEMY MOVEMENT/////////////
					
					     oc++;
					     // oc cycles 0..60, and each enemy may start its pop-up only on its own oc
					     // value (5, 25, 45) while its x is within 0..200, so the three are
					     // staggered by 20 frames.
					     if (oc > 60) { oc = 0; }
					     if (t1x <= 200 && t1x >= 0 && oc == 5 && t1o == 0) 
					     { 
					   	  t1o =1;
					     }
					     if (t2x <= 200 && t2x >= 0 && oc == 25 && t2o == 0) 
					     { 
							   t2o =1;
						 }
	
					     if (t3x <= 200 && t3x >= 0 && oc == 45 && t3o == 0) 
					     { 
							   t3o =1;
						 }
	
					     // A started timer runs up to 100 and returns to 0 (hidden) until its oc
					     // slot comes round again; while the enemy is destroyed its timer stops
					     // where it is.
					     if (t1o >= 1 && t1d == 0)
					     {
							   t1o++;
							   if (t1o == 100) 
							   { 
								   t1o = 0; 
							   }
					     }
	
					     if (t2o >= 1 && t2d == 0)
					     {
							   t2o++;
							   if (t2o == 100) 
							   { 
							   	   t2o = 0; 
							   }
					     }
	
					     if (t3o >= 1  && t3d == 0) 
					     {
							   t3o++;
							   if (t3o == 100) 
							   { 
							   	   t3o = 0; 
							   }
					     }
	
					     // An enemy is exposed and may shoot while its timer is 30..70, which is
					     // 41 of the 99 frames of one pop-up.
					     if (t1o >= 30 && t1o <= 70 && t1d == 0) 
					     { 
					    	   t1m = 1;
					     } 
					     else 
					     {
							   t1m = 0;
					     }
	
					     if (t2o >= 30 && t2o <= 70 && t2d == 0) 
					     { 
						   	   t2m = 1; 
					     } 
					     else 
					     {
							   t2m = 0;
					     }
	
					     if (t3o >= 30 && t3o <= 70 && t3d == 0)
					     { 
							   t3m=1; 
					     } 
					    	 else 
					     {
					    		   t3m = 0;
					     }
	
						 ////////////////GRENADE FALL///////////////////////   
						
					     if (b >= 1) 
					     {
							   // A dropped grenade advances one frame per tick: 1..5 falling, 6
							   // landing, 7..12 exploding, then 0 so FIRE may drop another.
							   b++;
							   if (b > 12) 
							   { 
									b = 0;
							   }
					     }
	
                     /////////////// GRENADE HITTING A TARGET////////////////////      
						  
					     if (t1d == 0 && b == 6) 
					     {
							   if (t1o != 0) 
							   {
							       if ((t1x + 10) >= (w/2 -10) && (t1x + 10) <= (w/2 + 16)) 
							       {
								           // b = 0 cuts this grenade's own explosion frames and
								           // b22 = 1 starts the separate explosion drawn by paint;
								           // because b is cleared, the checks for the other
								           // enemies below see b != 6, so one grenade destroys at
								           // most one enemy.
								           b = 0;
								           b22 = 1;
								           t1d = 1;
								           score  = score + 10;
								           if (sound == 0) 
								           {
									           sndblast();
								           }
							       }
							   }
					      }
					
					     if (t2d == 0 && b == 6) 
					     {
							   if (t2o != 0) 
							   {
							       if ((t2x + 10) >= (w/2 -10) && (t2x + 10) <= (w/2 + 16)) 
							       {
								       b = 0;
								       b22 = 1;
								       t2d = 1;
								       score  = score + 10;
								       if (sound == 0) 
								       {
									        sndblast();
								       }
							       }
							   }
						 }
					
						 if (t3d  == 0 && b  == 6) 
					     {
							   if (t3o != 0) 
							   {
							       if ((t3x + 10) >= (w/2 -10) && (t3x + 10) <= (w/2 + 16)) 
							       {
								       b = 0;
								       b22 = 1;
								       t3d = 1;
								       score = score + 10;
								       if(sound == 0) 
								       {
									        sndblast();
								       }
							       }
							   }
					     }
        
					     ct++;
					     // ct cycles 0..3; the walking and jump steps below and the tank overlay
					     // in paint read it.
					     if (ct > 3) { ct = 0; }
					     // A destroyed enemy's counter climbs from 1 and sticks at 9, the wreck
					     // state paint draws and level() looks for; it returns to 0 only when the
					     // enemy wraps around or a level changes.
					     if (t1d >= 1) 
					     {
							   t1d++;
							   if (t1d > 8) 
							   { 
								   t1d = 9; 
							   }
					     }
					
					     if (t2d >= 1) 
					     {
							   t2d++;
							   if (t2d > 8) 
							   { 
								   t2d = 9; 
							   }
					     }
					
					     if (t3d  >= 1) 
					     {
							   t3d++;
							   if (t3d > 8) 
							   { 
								   t3d = 9; 
							   }
					     }
					
					     // From level 3 the enemies drive left 2 px per frame on their own; one
					     // that passes x -116 reappears 126 px after the enemy it follows and
					     // comes back alive, so the 126 px spacing holds.
					     if (level >= 3) 
					     {
						   t1x--;
						   t2x--;
						   t3x--;
						   t1x--;
						   t2x--;
						   t3x--;
						   if (t1x <= -116) 
						   { 
							   t1x = (t3x + 126); t1d = 0; 
						   }
						   if (t2x <= -116) 
						   { 
							   t2x = (t1x + 126); t2d = 0; 
						   }
						   if (t3x <= -116) 
						   { 
							   t3x=(t2x + 126); t3d = 0; 
						   }
					     }
					
					     // Holding RIGHT scrolls the world 3 px left per frame and refills back by
					     // one per frame up to 44, the budget LEFT later spends.
					     if (rt == 1) 
					     {
						   back++;
						   if (back >= 44) 
						   { 
							   back = 44;
						   }
						   bg1x -= 3;
						   t1x -= 3;
						   t2x -= 3;
						   t3x -= 3;
						   // Adding 176 once a full screen width has passed keeps the two
						   // background copies tiling, since bg2x is reset to bg1x + 176 below.
						   if (bg1x <= -176) 
						   { 
							   bg1x =  bg1x + 176;
						   }
						   // An enemy pushed past -116 moves to 126 px after the rightmost one and
						   // is revived, so the three cycle without end.
						   if (t1x <= -116) 
						   { 
							   t1x = (t3x + 126); t1d = 0;
							   if (t1d == 0) 
							   { 
								   tr++; 
							   }
						   }
						   if (t2x <= -116) 
						   { 
							   t2x = (t1x + 126); t2d = 0;
							   if (t1d == 0) 
							   { 
								   tr++; 
							   }
						   }
						   if (t3x <= -116) 
						   { 
							   t3x = (t2x + 126); t3d = 0;
							   if (t1d == 0) 
							   {
								   tr++; 
							   }
						   }
					     }
					
					     if (lf == 1) 
					     {
							   // LEFT spends back by one per frame and stops scrolling once it
							   // reaches 0; since back is at most 44, one continuous move left
							   // lasts at most 44 frames, 132 px.
							   back--;
							   if (back <= 0) 
							   { 
								   back = 0; 
							   }
							
							   if (back >= 1) 
							   {
								   bg1x += 3;
							       t1x += 3;
							       t2x += 3;
							       t3x += 3;
							       
							       // Moving left, bg1x is shifted back by 176 once it nears 0, so
							       // the pair of copies still covers the screen.
							       if (bg1x >= -8) 
							       { 
							    	   bg1x = (bg1x - 176); 
							       }
							       
							       // An enemy pushed past x 250 on the right reappears 126 px
							       // before the enemy that follows it, mirroring the right-scroll
							       // wrap.
							       if (t1x >= 250) { t1x = t2x - 126; }
							       
							       if (t2x >= 250) { t2x = t3x - 126; }
							       
							       if (t3x >= 250) { t3x = t1x - 126; }
							   }
					     }
					
					     // Recomputed every frame, so the second copy never drifts from the first.
					     bg2x = bg1x+ 176;
					
						 ///////////////////MAN ANIMATION/////////////////////
					
					     if (hang == 1) 
					     {
					    	   mfr = 2;
					     }
					     if (hang == 2) 
					     {
						   mfr = 0;
						   hang = 0;
					     }
						
						//ANIMATE MAN WHEN RUNNING HORIZONTALLY
						
					     if ((rt == 1 || lf == 1) && ct == 3) 
					     {
						   mfr = mfr + 1;
						   if (mfr > 1) { mfr = 0; }
					     }
					    
					     // Climbing back up (jp 3) steps 5 -> 4 -> 3 -> 1 and ends the jump at
					     // frame 1; each step waits for ct 0 or 2, so one step takes two frames.
					     if ((jp == 3) && (ct == 0 || ct == 2) ) 
					     {
						   switch (mfr) 
						   {
						     case 3: mfr = 1; jp = 0; break;
						     case 4: mfr = 3; break;
						     case 5: mfr = 4; break;
						   }
					     }
						
					     // The jump down (jp 1) steps 0 or 1 -> 3 -> 4 -> 5 on the same two-frame
					     // rhythm; one more step at 5 marks the landing with jp 2 and clears zh.
					     // Frame 2 has no case, so a jump does not advance while hanging.
					     if (jp == 1 && (ct == 0 || ct == 2) ) 
					     {
						   switch (mfr) 
						   {
						     case 0: mfr = 3; break;
						     case 1: mfr = 3; break;
						     case 3: mfr = 4; break;
						     case 4: mfr = 5; break;
						     case 5: mfr = 5; jp = 2; zh = 0; break;
						   }
					     }
			        }
		          }
		    	
 	          /**
 	           * Loads every image and the four MIDI players, sets starting values, starts the 80
 	           * ms timer and shows the intro. Both loads sit in one try each, so a failure is
 	           * printed and leaves that item and every later one in its list null. PlayAgain at
 	           * the end repeats most of the starting values and leaves play frozen (act = 1).
 	           */
 	          public void startApp() 
 	          {
 	              if (display.getCurrent() != null) { return; }   // resumed after pauseApp: the game goes on as it was
 	              try 
 	              {
 	      	          gintro = Image.createImage("/intro.gif");
 	      	          load = Image.createImage("/loading.gif");
 	      	          joy = Image.createImage("/joystick.png");
 	      	          bg = Image.createImage("/bg.gif");
 	      	          s1 = Image.createImage("/s1.gif");
 	      	          s2 = Image.createImage("/s2.gif");
 	      	          s3 = Image.createImage("/s3.gif");
 	      	          s4 = Image.createImage("/s4.gif");
 	      	          s5 = Image.createImage("/s5.gif");
 	      	          s6 = Image.createImage("/s6.gif");
 	      	          tanki = Image.createImage("/tank.gif");
 	      	          tankanim = Image.createImage("/tankanim.gif");
 	      	          tankdi = Image.createImage("/tank1.gif");
 	      	          b1 = Image.createImage("/b1.gif");
 	      	          b2 = Image.createImage("/b2.gif");
 	      	          b3 = Image.createImage("/b3.gif");
 	      	          b4 = Image.createImage("/b4.gif");
 	      	          b5 = Image.createImage("/b5.gif");
 	      	          b6 = Image.createImage("/b6.gif");
 	      	          zig = Image.createImage("/zigzag.gif");
 	      	          topen1 = Image.createImage("/tankopen1.gif");
 	      	          topen2 = Image.createImage("/tankopen2.gif");
 	      	          tm1 = Image.createImage("/tankman1.gif");
 	      	          tm2 = Image.createImage("/tankman2.gif");
 	      	          tm3 = Image.createImage("/tankman3.gif");
 	      	          bomb = Image.createImage("/bom.gif");
 	      	          tri = Image.createImage("/arrow.gif");
	      	          tri1 = Image.createImage("/arrow5.gif");
                      trench = Image.createImage("/trench.gif");
                      trenchd = Image.createImage("/trench1.gif");
                      amit = Image.createImage("/amitabh.gif");
                      preity = Image.createImage("/preity.gif");
                      bghill = Image.createImage("/bghill.gif");
 	                  menu = Image.createImage("/menubg.gif");
 	                  gover = Image.createImage("/gameover.png");
 	                  bull1 = Image.createImage("/bullet1.gif");
 	                  hritik = Image.createImage("/hritik.gif");
 	                  excel = Image.createImage("/excellogo.gif");
 	              }
 	                catch (Exception e)
 	                {
 	      	           e.printStackTrace();
 	                }
 	        		  try
 	        		  {
 	        			      // Each player is built from a class-path resource and readied with
 	        			      // prefetch and realize before any start call.
 	        			      intros1 = Manager.createPlayer(getClass().getResourceAsStream("/intro.mid"), "audio/midi");
 	        			      intros1.prefetch();
	        			      intros1.realize();        			      
	        			      
 	        			      gunshot1 = Manager.createPlayer(getClass().getResourceAsStream("/gunshot.mid"), "audio/midi");
 	        			      gunshot1.prefetch(); 	
	        			      gunshot1.realize();        			      
	        			      
 	        			      blast1 = Manager.createPlayer(getClass().getResourceAsStream("/blast.mid"), "audio/midi");
 	        			      blast1.prefetch(); 	
	        			      blast1.realize();        			      
	        			      
 	        			      ring1 = Manager.createPlayer(getClass().getResourceAsStream("/ring.mid"), "audio/midi");
 	        			      ring1.prefetch(); 
	        			      ring1.realize();        			      
 	        		  }
	        		catch(IOException e)
	        		{
	        			System.out.println(""+e);	        			
	        		}
	        		catch(MediaException e)
	        		{
	        			System.out.println(""+e);
	        		}	  
 	        		  
            state = 0; cnt = 0; up = 0; down = 0;
 	        		  fire = 0; sound=0; selx = 0;
 	        		  sely = 40; selno = 1; no = 1; w = 176; h = 208;
 	        		  // bg1x starts at -176 here, but PlayAgain, called below, sets it to 0.
 	        		  bg1x = -176; t1x = 0; t2x = 126; t3x = 252;
 	        		  back = 44; g1y = -20; g2y = -20; g3y = -20;
 	        		  score = 0; life = 3; zx = -200; level = 1; levelch = 0;
 	        		  l = 130; zh = 0; mfr = 0;
 	        		  hang = 0; tr = 0; k = 0;  b22 = 0;
 	        		  sm = 0; pop = 209; smh = 1; pop2 = -40;
 	        		  checkPause = false; highscorecheck = true;  bt = 0;
 	              
                 // The first tick runs at once; with state 0 it drives the loading screen through
                 // Intro.scroll.
                 timer.schedule(mover,0,80);
                 display.setCurrent(intro);  
 	        		  act=1;  
 	        		  PlayAgain(); 
 	        		  sound=0;
 	             }
 	               
 	         /**
 	          * Empty; GameCanvas.scroll sets the pause flag itself once its canvas has been
 	          * painted and is no longer shown.
 	          */
 	         public void pauseApp() 
 	         {
 	         }
 	         /**
 	          * Called by Intro state 8 before notifyDestroyed; it holds no cleanup.
 	          */
 	         public void destroyApp(boolean unconditional) 
 	         {
 	         }
 	  
 	          /**
 	           * Full-screen canvas for play itself. Its paint both advances the game, through
 	           * activity and level, and draws it, so the frame rate follows FieldMover's repaint
 	           * requests; its key handlers only set flags on the MIDlet.
 	           */
 	          public static class GameCanvas extends FullCanvas
 	          {
 	        	 private final Lakshya outer;
                  public GameCanvas(Lakshya midlet)
 	        	  { 
 	        		 this.outer = midlet; 
 	        		 // Runs when the MIDlet is constructed; the size read here is later
 	        		 // overwritten with 176 by 208.
 	        		 outer.highscorecheck=true;
 	        		 outer.highscoretext=false;
 	        	     outer.w=super.getWidth();
	        	     outer.h=super.getHeight();
 	        	 }
 	        	  
                  /**
                   * Runs the level-banner countdown first, then draws either a full game frame,
                   * when not paused and no banner runs, or the banner or PAUSED overlay. A game
                   * frame is drawn back to front: background, bullets, hit messages, player,
                   * enemies, grenade and explosion, lightning, top panel, bottom panel and status
                   * line, so later items cover earlier ones.
                   */
                  public void paint(Graphics g)
                  { 	          
                	   // levelch counts paints from 1; past 55, about 4.4 s at 80 ms, the banner
                	   // ends, the pause is lifted and the top panel slides in with play frozen
                	   // until it finishes.
                	   if(outer.levelch>=1)
                	   {
                		   outer.levelch++;
 	                	   if(outer.levelch>55)
 		                   {
 	                		   outer.levelch=0; 	                		 
 		                	   outer.checkPause=false;
 		                	   outer.smh=1;
 		                	   outer.act=1;	                		
 	                	   }
                	   }
                	   if(!outer.checkPause && outer.levelch == 0)
                	   {
                		   // game = 1 makes the menu offer Continue2play instead of Start2play.
                		   outer.game = 1;
                 		   
                 		   DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                 		      
                 		   // With a panel running (act 1) the logic is skipped but the frame is
                 		   // still drawn, so the panels can slide over a still scene.
                 		   if (outer.act == 0)
                 		   {
                 			  outer.activity();  
           	        		  outer.level();  
                 		   }
                 		   
	        		           // Two copies 176 px apart cover the screen wherever bg1x has
	        		           // scrolled.
	        		           g.drawImage(outer.bg, outer.bg1x, 0, Graphics.LEFT|Graphics.TOP);
	        		           g.drawImage(outer.bg, outer.bg2x, 0, Graphics.LEFT|Graphics.TOP);
	        		           g.drawLine(0, 16,outer.w,16);
	        		           
	        		           // Idle bullets sit at -30, -30, off screen, so all three are drawn
	        		           // every frame without a check.
	        		           g.drawImage(outer.bull1, outer.g1x,outer.g1y, Graphics.LEFT|Graphics.TOP);
                 			   g.drawImage(outer.bull1, outer.g2x,outer.g2y, Graphics.LEFT|Graphics.TOP);
                 		       g.drawImage(outer.bull1, outer.g3x,outer.g3y, Graphics.LEFT|Graphics.TOP);
                                
                                g.setColor(0, 0, 0);   
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                                   
                                   // After a lightning hit (zh 1) the zap message shows during the
                                   // flicker on frames where zfr is 0, so it blinks.
                                   if (outer.zh == 1)
                                   {
                                	   if (outer.hitc != 0 && outer.zfr == 0)
                                	   {										 
                                		   g.drawString("Zapped.....", 10, 2, Graphics.TOP | Graphics.LEFT);
                                	   } 										 
                                   }
                                	 
								   // After a bullet hit (zh 0) the cry shows on even flicker
								   // counts, lower down when the player stands below (mfr 5).
								   if (outer.hitc != 0 && outer.zh == 0)
								   {
                             		   if((outer.hitc)%2==0&&outer.mfr==5)
		                             	   g.drawString("Arghh......AAAAH!", 10, 42, Graphics.TOP | Graphics.LEFT);
		                                else
		                                if((outer.hitc)%2==0)
		                              	   g.drawString("Arghh......AAAAH!", 10, 2, Graphics.TOP | Graphics.LEFT);
								   }									 
								   
                             	   // The player is skipped on odd hitc values, giving the flicker;
                             	   // with hitc at 0 it is always drawn. Frames 0..5 map to the six
                             	   // sprites, and frames 4 and 5 sit near the ground.
                             	   if((outer.hitc)%2==0)
	                               {
									   switch (outer.mfr)
									   {	                            		    
									    case 0 : 
                                             	    g.drawImage(outer.s1, ((outer.w)/2), 10, Graphics.TOP | Graphics.HCENTER);
	                                                break;                                           	    
		                                case 1:
		                                	    g.drawImage(outer.s2, ((outer.w)/2), 10, Graphics.TOP | Graphics.HCENTER);
		                                	    break;		                                	        
		                                case 2 : 
                                                    g.drawImage(outer.s3, ((outer.w)/2), 9, Graphics.TOP | Graphics.HCENTER);
                                                    break;                            	    
		                                case 3:
		                                	    g.drawImage(outer.s4, ((outer.w)/2), 35, Graphics.TOP | Graphics.HCENTER);
		                                	    break;	    
		                                case 4:
		                                	    g.drawImage(outer.s5, ((outer.w)/2 - 8), 103, Graphics.TOP | Graphics.HCENTER);
		                                	    break;	
		                                case 5 : 
                                                    g.drawImage(outer.s6, ((outer.w)/2), 98, Graphics.TOP | Graphics.HCENTER);
                                                    break;
									   }
	                                }
									
									// Level 1 draws trenches and every later level draws tanks. In
									// both, a destroyed enemy with d 1..8 shakes by 2 px on odd
									// counts, d 9 shows the wreck, and a live one is drawn by its
									// pop-up state.
									if(outer.level==1)
									{
									
									if (outer.t1d >= 1) 
									{
										if (outer.t1d < 9)
										{
											if(outer.t1d%2==0)
	                                            g.drawImage(outer.trench,outer.t1x, 145,Graphics.TOP | Graphics.HCENTER);
												else
												g.drawImage(outer.trench, outer.t1x +2, 145, Graphics.TOP | Graphics.HCENTER);
										}	
									    else if(outer.t1d == 9)
										    g.drawImage(outer.trenchd, outer.t1x, 145, Graphics.TOP | Graphics.HCENTER);		
									}
									else
									{
									    		// A hidden soldier (t1o 0) shows only the trench; a
									    		// risen one is drawn first so the trench drawn after
									    		// covers its lower part.
									    		if (outer.t1o==0) 
	                                            {
									       	        g.drawImage(outer.trench,outer.t1x, 145,Graphics.TOP | Graphics.HCENTER);
								                }
									    		else
									    		{
									    			// While exposed, the soldier's sprite and mirroring
									    			// depend on its x band (up to 50, 51..90, 91..119,
									    			// beyond), with the lowered pose when the player
									    			// stands below (mfr 5); outside the exposed window
									    			// it is drawn low at y 142, mostly behind the
									    			// trench.
									    			if (outer.t1m==1) 
									    			{
									    				if (outer.t1x<=50)	
									    				{
									    					if (outer.mfr == 5)
	                                                        {
																dg.drawImage(outer.tm2, (outer.t1x + 5), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													
	                                                        }													
									    					else
															dg.drawImage(outer.tm1, ((outer.t1x + 1) + 4), 117, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    				}									    				
									    				else if(outer.t1x>50 && outer.t1x<=90)	
									    				{
									    					if (outer.mfr == 5)
									    					{  
									    						dg.drawImage(outer.tm2, (outer.t1x + 15), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    					}
									    					else
									    						g.drawImage(outer.tm3, (outer.t1x + 14), 105, Graphics.TOP | Graphics.HCENTER);
									    				}									    						
									    				else if(outer.t1x>90 && outer.t1x<120)	
									    				{
									    					if (outer.mfr == 5)													
									    						g.drawImage(outer.tm2, ((outer.t1x + 11)+5), 115, Graphics.TOP | Graphics.HCENTER);
									    					else
									    						g.drawImage(outer.tm3, ((outer.t1x + 14)+5), 105, Graphics.TOP | Graphics.HCENTER);	
									    				}
									    					else	
									    					{
									    						if (outer.mfr == 5)
                                                                {															
									    							g.drawImage(outer.tm2, (outer.t1x + 14), 115, Graphics.TOP | Graphics.HCENTER);
                                                                }
									    						else  
									    							g.drawImage(outer.tm1, (outer.t1x + 14), 117, Graphics.TOP | Graphics.HCENTER);
									    					}
									    			}
									    			else	
									    			{ 
									    				dg.drawImage(outer.tm2, ((outer.t1x + 15)), 142, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													 
									    			}
									    				g.drawImage(outer.trench, outer.t1x, 145, Graphics.TOP | Graphics.HCENTER);
                                                }		
									}
									
									// Same drawing for the second enemy; only the x offsets in the
									// last band differ.
									if (outer.t2d >= 1) 
									{
										if (outer.t2d < 9)
										{
											if(outer.t2d%2==0)
	                                            g.drawImage(outer.trench,outer.t2x, 145,Graphics.TOP | Graphics.HCENTER);
												else
												g.drawImage(outer.trench, outer.t2x +2, 145, Graphics.TOP | Graphics.HCENTER);
										}	
									    else if(outer.t2d == 9)
										    g.drawImage(outer.trenchd, outer.t2x, 145, Graphics.TOP | Graphics.HCENTER);		
									}
									else
									{
									    		if (outer.t2o==0) 
	                                            {
									       	        g.drawImage(outer.trench,outer.t2x, 145,Graphics.TOP | Graphics.HCENTER);
								                }
									    		else
									    		{
									    			if (outer.t2m==1) 
									    			{
									    				if (outer.t2x<=50)	
									    				{
									    					if (outer.mfr == 5)
	                                                        {
																dg.drawImage(outer.tm2, (outer.t2x + 5), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													
	                                                        }													
									    					else
															dg.drawImage(outer.tm1, ((outer.t2x + 1) + 4), 117, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    				}									    				
									    				else if(outer.t2x>50 && outer.t2x<=90)	
									    				{
									    					if (outer.mfr == 5)
									    					{  
									    						dg.drawImage(outer.tm2, (outer.t2x + 15), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    					}
									    					else
									    						g.drawImage(outer.tm3, (outer.t2x + 14), 105, Graphics.TOP | Graphics.HCENTER);
									    				}									    						
									    				else if(outer.t2x>90 && outer.t2x<120)	
									    				{
									    					if (outer.mfr == 5)													
									    						g.drawImage(outer.tm2, ((outer.t2x + 11)+5), 115, Graphics.TOP | Graphics.HCENTER);
									    					else
									    						g.drawImage(outer.tm3, ((outer.t2x + 14)+5), 105, Graphics.TOP | Graphics.HCENTER);	
									    				}
									    					else	
									    					{
									    						if (outer.mfr == 5)
                                                                {															
									    							g.drawImage(outer.tm2, (outer.t2x + 11), 115, Graphics.TOP | Graphics.HCENTER);
                                                                }
									    						else  
									    							g.drawImage(outer.tm1, (outer.t2x + 11), 117, Graphics.TOP | Graphics.HCENTER);
									    					}
									    			}
									    			else	
									    			{ 
									    				dg.drawImage(outer.tm2, ((outer.t2x + 15)), 142, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													 
									    			}
									    				g.drawImage(outer.trench, outer.t2x, 145, Graphics.TOP | Graphics.HCENTER);
                                                }		
									}
								
									// Same drawing for the third enemy, with slightly different
									// offsets in the first band.
									if (outer.t3d >= 1) 
									{
										if (outer.t3d < 9)
										{
											if(outer.t3d%2==0)
	                                            g.drawImage(outer.trench,outer.t3x, 145,Graphics.TOP | Graphics.HCENTER);
												else
												g.drawImage(outer.trench, outer.t3x +2, 145, Graphics.TOP | Graphics.HCENTER);
										}	
									    else if(outer.t3d == 9)
										    g.drawImage(outer.trenchd, outer.t3x, 145, Graphics.TOP | Graphics.HCENTER);		
									}
									else
									{
									    		if (outer.t3o==0) 
	                                            {
									       	        g.drawImage(outer.trench,outer.t3x, 145,Graphics.TOP | Graphics.HCENTER);
								                }
									    		else
									    		{
									    			if (outer.t3m==1) 
									    			{
									    				if (outer.t3x<=50)	
									    				{
									    					if (outer.mfr == 5)
	                                                        {
																dg.drawImage(outer.tm2, (outer.t3x + 5), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													
	                                                        }													
									    					else
															dg.drawImage(outer.tm1, ((outer.t3x + 4) + 4), 117, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    				}									    				
									    				else if(outer.t3x>50 && outer.t3x<=90)	
									    				{
									    					if (outer.mfr == 5)
									    					{  
									    						dg.drawImage(outer.tm2, (outer.t3x + 15), 115, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    					}
									    					else
									    						g.drawImage(outer.tm3, (outer.t3x + 14), 105, Graphics.TOP | Graphics.HCENTER);
									    				}									    						
									    				else if(outer.t3x>90 && outer.t3x<120)	
									    				{
									    					if (outer.mfr == 5)											    						
									    						g.drawImage(outer.tm2, ((outer.t3x + 11)+5), 115, Graphics.TOP | Graphics.HCENTER);
									    					else
									    						g.drawImage(outer.tm3, ((outer.t3x + 14)+5), 105, Graphics.TOP | Graphics.HCENTER);	
									    				}
									    					else	
									    					{
									    						if (outer.mfr == 5)
                                                                {															
									    							g.drawImage(outer.tm2, (outer.t3x + 14), 115, Graphics.TOP | Graphics.HCENTER);
                                                                }
									    						else  
									    							g.drawImage(outer.tm1, (outer.t3x + 14), 117, Graphics.TOP | Graphics.HCENTER);
									    					}
									    			}
									    			else	
									    			{ 
									    				dg.drawImage(outer.tm2, ((outer.t3x + 15)), 142, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);													 
									    			}
									    				g.drawImage(outer.trench, outer.t3x, 145, Graphics.TOP | Graphics.HCENTER);
                                                }		
									}
		
								}
									else
									{
									
									    // In tank levels the enemies are drawn third, second,
									    // first, so enemy 1 ends on top where they overlap. A
									    // wreck in progress shows the tank and open hatch shaking;
									    // d 9 shows the destroyed tank.
									    if (outer.t3d >= 1) 
									    {
										    if (outer.t3d < 9)
										    {
										    	if(outer.t3d%2==0)
												{													
										    		g.drawImage(outer.tanki,outer.t3x, 125,Graphics.TOP | Graphics.HCENTER);														
										    		g.drawImage(outer.topen2, (outer.t3x + 18 + 5), 108, Graphics.TOP | Graphics.HCENTER);													
												}	
										    	else
												{													
										    		g.drawImage(outer.tanki,(outer.t3x +2), 125,Graphics.TOP | Graphics.HCENTER);														
										    		g.drawImage(outer.topen2, (outer.t3x + 18 + 2 + 5), 108, Graphics.TOP | Graphics.HCENTER);													
												}	
										    }
										    else
										    {													
										    	g.drawImage(outer.tankdi, outer.t3x, 125, Graphics.TOP | Graphics.HCENTER);													
										    }									
									    }
									    else
									    {
									    	// A hidden crewman shows the closed hatch; a popped
									    	// one shows the open hatch and, while exposed, the
									    	// crewman posed by x band as in level 1, before the
									    	// tank body is drawn over him.
									    	if((outer.t3o)==0)
											{														
									    		g.drawImage(outer.topen1, (outer.t3x + 13 + 5), 109, Graphics.TOP | Graphics.HCENTER);														
											}
										    else
										    {												
										    	g.drawImage(outer.topen2, (outer.t3x + 18 + 5), 109, Graphics.TOP | Graphics.HCENTER);													
										    
										    	if (outer.t3m == 1)
		                                                {
										    	   if (outer.t3x<=50)	
													   {
										    			if (outer.mfr == 5)
                                                        {
															dg.drawImage(outer.tm2, (outer.t3x +15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
                                                        }
										    			else
															dg.drawImage(outer.tm1, ((outer.t3x + 14) + 4), 107, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
										    		}
										    			else if(outer.t3x>50 && outer.t3x<=90)	
											    		{
									    					if (outer.mfr == 5)
									    					{  
									    						dg.drawImage(outer.tm2, (outer.t3x + 15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
									    					}
														    else
														    g.drawImage(outer.tm3, (outer.t3x + 14), 95, Graphics.TOP | Graphics.HCENTER);
									    				}
														else if(outer.t3x>90 && outer.t3x<120)	
														{
									    					if (outer.mfr == 5)
															g.drawImage(outer.tm2, (outer.t3x + 11), 105, Graphics.TOP | Graphics.HCENTER);
														    else
														    g.drawImage(outer.tm3, (outer.t3x + 14), 95, Graphics.TOP | Graphics.HCENTER);
									    				}
													     else
														 {
														     if (outer.mfr == 5)
                                                             {
																g.drawImage(outer.tm2, (outer.t3x + 14), 105, Graphics.TOP | Graphics.HCENTER);
                                                             }
														     else
														     g.drawImage(outer.tm1, (outer.t3x + 14), 107, Graphics.TOP | Graphics.HCENTER);
														 }
														}										    
									    	    }
												
									    g.drawImage(outer.tanki, outer.t3x, 125, Graphics.TOP | Graphics.HCENTER);
												
									    // From level 3, where the tanks drive, the tankanim
									    // overlay shows on alternate frames (ct 1 or 3).
									    if (outer.level >= 3 && (outer.ct == 3 || outer.ct == 1))
									    { 
										    g.drawImage(outer.tankanim, outer.t3x, 150, Graphics.TOP | Graphics.HCENTER); 
									    }
									} 				
						
									// Same tank drawing for the second enemy.
									if (outer.t2d >= 1) 
									{
										if (outer.t2d < 9)
										{
											if (outer.t2d%2==0)
                                            {												
												g.drawImage(outer.tanki,outer.t2x, 125,Graphics.TOP | Graphics.HCENTER);													
												g.drawImage(outer.topen2, (outer.t2x+18 + 5), 108, Graphics.TOP | Graphics.HCENTER);												
                                            }	
										    else
											{												
												g.drawImage(outer.tanki,(outer.t2x +2), 125,Graphics.TOP | Graphics.HCENTER);													
												g.drawImage(outer.topen2, (outer.t2x+18 + 2+ 5), 108, Graphics.TOP | Graphics.HCENTER);												
											}	
										}
										else
										{													
											g.drawImage(outer.tankdi, outer.t2x, 125, Graphics.TOP | Graphics.HCENTER);													
										}									
									}
									else
									{
												if((outer.t2o)==0)
												{													
													g.drawImage(outer.topen1, (outer.t2x + 13 + 5), 109, Graphics.TOP | Graphics.HCENTER);														
												}
												else
												{												
													g.drawImage(outer.topen2, (outer.t2x + 18 + 5), 109, Graphics.TOP | Graphics.HCENTER);													
												
												   if (outer.t2m == 1)
												   {
													   if (outer.t2x<=50)					
													   {
														 if (outer.mfr == 5)
														 { 
															dg.drawImage(outer.tm2, (outer.t2x +15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
														 }
													     else
														 dg.drawImage(outer.tm1, ((outer.t2x +11) + 4), 107, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
													    }
														else if(outer.t2x>50 && outer.t2x<=90)	
														{
															if (outer.mfr == 5)
															{  
																dg.drawImage(outer.tm2, (outer.t2x + 15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
														    }
															else
																g.drawImage(outer.tm3, (outer.t2x + 14), 95, Graphics.TOP | Graphics.HCENTER);
														}
												    else if(outer.t2x>90 && outer.t2x<120)	
													{
														if (outer.mfr == 5)
														g.drawImage(outer.tm2, (outer.t2x + 11), 105, Graphics.TOP | Graphics.HCENTER);
														else
														g.drawImage(outer.tm3, (outer.t2x + 14), 95, Graphics.TOP | Graphics.HCENTER);
												    }
												    else
													{
														if (outer.mfr == 5)
													    g.drawImage(outer.tm2, (outer.t2x + 11), 105, Graphics.TOP | Graphics.HCENTER);
													    else
													    g.drawImage(outer.tm1, (outer.t2x + 11), 107, Graphics.TOP | Graphics.HCENTER);
												    }
		                                        }										    
										     }
												
										g.drawImage(outer.tanki, outer.t2x, 125, Graphics.TOP | Graphics.HCENTER);
												
												if (outer.level >= 3 && (outer.ct == 3 || outer.ct == 1))
												{ 
													g.drawImage(outer.tankanim, outer.t2x, 150, Graphics.TOP | Graphics.HCENTER); 
												}
									}
								
									// Same tank drawing for the first enemy, drawn last so it
									// covers the others.
									if (outer.t1d >= 1) 
									{
										if (outer.t1d < 9)
										{
											if (outer.t1d%2==0)
                                            {													
												g.drawImage(outer.tanki,outer.t1x, 125,Graphics.TOP | Graphics.HCENTER);	
												g.drawImage(outer.topen2, (outer.t1x+18 + 5), 108, Graphics.TOP | Graphics.HCENTER);												
                                            }	
										    else
											{													
												g.drawImage(outer.tanki,(outer.t1x +2), 125,Graphics.TOP | Graphics.HCENTER);	
												g.drawImage(outer.topen2, (outer.t1x+18 + 2+ 5), 108, Graphics.TOP | Graphics.HCENTER);													
											}	
										}
										else
										{													
											g.drawImage(outer.tankdi, outer.t1x, 125, Graphics.TOP | Graphics.HCENTER);													
										}									
									}
									else
									{
												if((outer.t1o)==0)
												{													
													g.drawImage(outer.topen1, (outer.t1x + 13 + 5), 109, Graphics.TOP | Graphics.HCENTER);														
												}
												else
												{												
													g.drawImage(outer.topen2, (outer.t1x + 18 + 5), 109, Graphics.TOP | Graphics.HCENTER);													
												
												    if (outer.t1m == 1)
		                                            {
												    	 if (outer.t1x<=50)					
														 {				
												    		if (outer.mfr == 5)
														    { 
														    	dg.drawImage(outer.tm2, (outer.t1x +15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
														    }
														    else
																dg.drawImage(outer.tm1, ((outer.t1x + 11) + 4), 107, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
												    	}
														else if(outer.t1x>50 && outer.t1x<=90)	
														{
															if (outer.mfr == 5)
															{  
																dg.drawImage(outer.tm2, (outer.t1x + 15), 105, Graphics.TOP | Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
														    }
															else
															    g.drawImage(outer.tm3, (outer.t1x + 14), 95, Graphics.TOP | Graphics.HCENTER);
														}
														else if(outer.t1x>90 && outer.t1x<120)	
														{
															if (outer.mfr == 5)
															g.drawImage(outer.tm2, (outer.t1x + 11), 105, Graphics.TOP | Graphics.HCENTER);
															else
															g.drawImage(outer.tm3, (outer.t1x + 14), 95, Graphics.TOP | Graphics.HCENTER);
														}
												        else
													    {
												        	if (outer.mfr == 5)
                                                            {
															g.drawImage(outer.tm2, (outer.t1x + 14), 105, Graphics.TOP | Graphics.HCENTER);
                                                            }
													    	else
													    	g.drawImage(outer.tm1, (outer.t1x + 14), 107, Graphics.TOP | Graphics.HCENTER);
													    }
		                                            }										    
												}
												
										g.drawImage(outer.tanki, outer.t1x, 125, Graphics.TOP | Graphics.HCENTER);
												
										if (outer.level >= 3 && (outer.ct == 3 || outer.ct == 1))
										{ 
											g.drawImage(outer.tankanim, outer.t1x, 150, Graphics.TOP | Graphics.HCENTER); 
										}
									}
									    }
                         	
                            // Grenade: frames 1..5 fall 18 px each, from y 48 to y 120; frame 6,
                            // the hit-test frame, draws nothing; frames 7..12 show the six
                            // explosion images.
                            if(outer.b>0)
                            {
                            	if(outer.b<6)	     g.drawImage(outer.bomb, (((outer.w)/2) + 6), 30 + (18*outer.b),Graphics.TOP | Graphics.HCENTER);
                            	if(outer.b>6)
                                {
                            		switch (outer.b)
                          		    {
                          		         case 7 : g.drawImage(outer.b1, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		                  break;                            		    
                          		         case 8  : g.drawImage(outer.b2, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		            	   break;                            		            
                          		         case 9 : g.drawImage(outer.b3, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		    	          break;                            		    
                          		         case 10 : g.drawImage(outer.b4, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		    	           break;                            		    
                          		         case 11 : g.drawImage(outer.b5, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		    	         break;   
                          		         case 12 : g.drawImage(outer.b6, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
                          		    	     break;
                          		    }
                          	    }
                            }

                            // After a hit, paint raises b22 from 2 upward, so the explosion images
                            // show only for b22 7..12 and frames 2..6 draw nothing while the wreck
                            // shakes; past 12 it returns to 0.
                            if(outer.b22 >= 1)
                            {
                            	outer.b22++;
                            	if (outer.b22 > 12)
                            	{
                            		outer.b22 = 0;
                            	}
                            
                            	switch (outer.b22)
	                    	    {
	                    	         case 7 : g.drawImage(outer.b1, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    	                  break;                            		    
	                    	         case 8  : g.drawImage(outer.b2, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    	                   break;                            		            
	                    	         case 9 : g.drawImage(outer.b3, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    		    	          break;                            		    
	                    	         case 10 : g.drawImage(outer.b4, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    		    	           break;                            		    
	                    	         case 11 : g.drawImage(outer.b5, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    		    	         break;   
	                    	         case 12 : g.drawImage(outer.b6, (((outer.w)/2) + 5), 80,Graphics.TOP | Graphics.HCENTER);
	                    		    	      break;
	                    	    }
                            } 
							// The lightning sprite is rotated 180 degrees on alternate frames;
							// while zx is negative it is off screen.
							if (outer.zfr == 0) 
								{
                            		g.drawImage(outer.zig, outer.zx, 7, Graphics.TOP | Graphics.HCENTER);
                            	}
								else 
								{
									dg.drawImage(outer.zig, outer.zx, 7, Graphics.TOP | Graphics.HCENTER,DirectGraphics.ROTATE_180);
								}

                               // Top panel: smh counts up from 1, and at 30 it returns to 0 and
                               // unfreezes play (act = 0), calling End first if no lives are left.
                               // While smh runs the panel slides down 10 px a frame and is held at
                               // y 0; afterwards it slides back up and is held above the screen.
                               if(outer.smh >= 1)
                               {
                            	outer.smh++;
                               }
                                  
                               if(outer.smh >= 30)
                               {
                            	   if(outer.life <= 0) 
                            	   {                                 
                                       outer.End();
                            	   }
                                   outer.smh=0;
                                   outer.act=0; 
                               }
                                  
                               if(outer.smh >= 1)
                               {
                            	   outer.pop2=outer.pop2+10;
                               }
                                  
                               if(outer.smh == 0)
                               {
                            	   outer.pop2=outer.pop2-10;
                               }
                                  
                               if(outer.pop2 >= 0)
                               {
                        		   if(outer.smh >= 1)
                        		   {
                        			   outer.pop2 =0;
                        		   }
                               }
                                  
                               // Parked at the image height plus 4 above the top, so the hidden
                               // panel stops moving.
                               if(outer.pop2 <= (0-outer.preity.getHeight()))
                               {
                         	       if(outer.smh == 0)
                         	       {
                         		      outer.pop2=(0-outer.preity.getHeight()-4);
                         	       }
                               }
                        	
                         	   g.setColor(0,0,0);  
                         	   g.fillRect(0, outer.pop2, outer.w ,70);
                         	   g.drawImage(outer.hritik, 0, outer.pop2+4, Graphics.LEFT|Graphics.TOP);
 
                         	   g.setColor(255,255,255);
                         	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));                       	  
                         	  
                        	   // Levels 1 to 3 each have their own text; other levels show the
                        	   // panel without text.
                        	   if(outer.level == 1)
								{	
								   g.drawString("Shergill's view: I see ", 50,outer.pop2+5, Graphics.TOP | Graphics.LEFT);
								   g.drawString("enemy trenches.", 50,outer.pop2+17, Graphics.TOP | Graphics.LEFT);
								}
							   if(outer.level == 2)
								{
								   g.drawString("Shergill's view: Electric ", 50,outer.pop2+5, Graphics.TOP | Graphics.LEFT);
								   g.drawString("zaps and heavy ammo ", 50,outer.pop2+17, Graphics.TOP | Graphics.LEFT);
								   g.drawString("in sight.", 50,outer.pop2+29, Graphics.TOP | Graphics.LEFT);
								}
							   if(outer.level == 3) 
								{
								   g.drawString("Shergill's view: The ", 50,outer.pop2+5, Graphics.TOP | Graphics.LEFT);
								   g.drawString("enemy guns are moving",50,outer.pop2+17,Graphics.TOP | Graphics.LEFT);
								}			
								
                             ////////Preity Panel///////////////////////

                               if (outer.sm >= 1)
                               {
                            	// Bottom panel: sm counts up from 1 like smh, started by key 7 or
                            	// by level() when lives run out; at 30 it unfreezes play, or ends
                            	// the game if no lives are left.
                            	outer.sm++;
                               }
                                  
                               if(outer.sm >= 30)
                               {
                            	   if(outer.life <= 0) 
                            	   {                                 
                            		   outer.End();
                            	   }
                            	   outer.sm=0;
                            	   outer.act=0; 
                               }
                               
                                if (outer.sm >= 1)
                                {
                                      // The panel rises 10 px a frame from 209 and is held with
                                      // its image fully on screen at h - image height; once sm is
                                      // back at 0 it sinks and is parked at 209, just below the
                                      // 208-px screen.
                                      outer.pop=(outer.pop-10);
                                }
                                  
                                if (outer.sm == 0)
                                {
                                      outer.pop=(outer.pop+10);
                                }
                                  
                                if (outer.pop <= (outer.h-outer.preity.getHeight()))
                                {
                        		   if(outer.sm >= 1)
                        		   {
                        			   outer.pop =(outer.h-outer.preity.getHeight());
                        		   }
                                }
                                  
                                if (outer.pop >= 208)
                                {
                        		   if(outer.sm == 0)
                           		   {
                       			      outer.pop = 209;
                       		       }
                                }
                        	
                          	   g.setColor(0,0,0);            	  
                        	   g.fillRect(0, outer.pop, outer.w ,70);
                        	   g.drawImage(outer.preity, 0, outer.pop, Graphics.LEFT|Graphics.TOP);                           
                         
                        	   g.setColor(255,255,255);
                        	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                        	   // No lives wins over everything; otherwise the kill count (score /
                        	   // 10) is shown once it is at least one, with wounds as 3 - life,
                        	   // and the default line while the score is 0.
                        	   if(outer.life <=0) 
                        	   {	
                        		   g.drawString("Lt. Shergill has ", 50, outer.pop+5, Graphics.TOP | Graphics.LEFT);
                        		   g.drawString("been captured!", 50, outer.pop+17, Graphics.TOP | Graphics.LEFT);
                        	   }
                        	   else if(outer.level == 1 &&(outer.score/10)>0)
                        	   {	
                        		   g.drawString("Lt.Shergill has killed", 50, outer.pop+5, Graphics.TOP | Graphics.LEFT);
                           	       g.drawString(""+(outer.score/10)+" enemy soldier(s)", 50, outer.pop+17, Graphics.TOP | Graphics.LEFT); 	
                           	       if (outer.life < 3)
                           	       {
                           	    	   g.drawString("He's been wounded "+(3-outer.life), 50,outer.pop+29,Graphics.TOP|Graphics.LEFT);
                           	    	   g.drawString("time(s)", 50,outer.pop+41,Graphics.TOP|Graphics.LEFT);
                            	   }
                    	       }
                        	   else if(outer.level>=2 && (outer.score/10)>0)
                        	   {
                        		   g.drawString("Lt. Shergill has", 50, outer.pop+5, Graphics.TOP | Graphics.LEFT);
                        		   g.drawString("destroyed "+(outer.score/10)+" gun(s)", 50, outer.pop+17, Graphics.TOP | Graphics.LEFT);
                        		   if (outer.life < 3) 
								   {
									   g.drawString("He's been wounded "+(3-(outer.life)), 50,outer.pop+29,Graphics.TOP|Graphics.LEFT);
									   g.drawString("time(s)", 50, outer.pop+41,Graphics.TOP|Graphics.LEFT);
								   }
							   }
							   else
							   {
								   g.drawString("LAKSHYA ko paana", 50, outer.pop+15, Graphics.TOP | Graphics.LEFT);
								   g.drawString("hai.", 50, outer.pop+30, Graphics.TOP | Graphics.LEFT);
							   }
							
								///////Status line///////////////////
							
							   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
							   // The status line rides on the bottom panel, so it is visible only
							   // while that panel is up.
							   g.drawString("Scr "+outer.score, 50, (outer.pop+55), Graphics.TOP | Graphics.LEFT);
							   g.drawString("  Lev "+outer.level, 90, (outer.pop+55), Graphics.TOP | Graphics.LEFT);
							   g.drawString(" Lif "+outer.life, 130,(outer.pop+55), Graphics.TOP | Graphics.LEFT);
								 
							   // gamePaint reaches 2 after two game frames; scroll uses it to tell
							   // a canvas that has been painted from one waiting for its first
							   // paints.
							   outer.gamePaint++;
							   if(	outer.gamePaint >= 2)
                        	   {
                        		   outer.gamePaint = 2;
                        	   }
                                    
						   } 
						   else
						   {
					           // Only the overlay is drawn: for a level change a bordered box with
					           // that level's text and image, otherwise the word PAUSED.
					           g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
						       g.setColor(255,255,255);	
							   if(outer.levelch>=1)
                               {
							        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));	
							        g.setColor(255,255,0);	
							        g.fillRect(18, 18, outer.w-36, outer.h-36);
							        g.setColor(0,0,0);	
							        g.fillRect(20, 20, outer.w-40, outer.h-40);
							        g.setColor(255,255,255);	
							        g.drawImage(outer.amit,outer.w-20,outer.h-20,Graphics.RIGHT|Graphics.BOTTOM);
                                 
                                    if(outer.level==2)
                              		{
    								   g.drawString("Level 2", (outer.w/2) ,25, Graphics.TOP|Graphics.HCENTER);
                              		   g.drawString("Good Show! Lekin", (outer.w/2) ,37, Graphics.TOP|Graphics.HCENTER);
                              		   g.drawString("Khatra aur bhi", (outer.w/2) ,49, Graphics.TOP|Graphics.HCENTER);
                              		   g.drawString("badh gaya hai.", (outer.w/2) ,61, Graphics.TOP|Graphics.HCENTER);
                              		}
                              		else if(outer.level==3)
                              		{
                              			g.drawString("Level 3", (outer.w/2) ,25, Graphics.TOP|Graphics.HCENTER);
                              		    g.drawString("Desh ki suraksha", (outer.w/2) ,37, Graphics.TOP|Graphics.HCENTER);
                              		    g.drawString("tumhaare haath", (outer.w/2) ,49, Graphics.TOP|Graphics.HCENTER);
                              		    g.drawString("mein hai.", (outer.w/2) ,61, Graphics.TOP|Graphics.HCENTER);
                              		}
                                  }
                                else
                                {
						            g.drawString("PAUSED", (outer.w/2) ,(outer.h/2)- 5, Graphics.TOP|Graphics.HCENTER);
                                } 
                            }  
                    }
                    
                  /**
                   * Sets flags the next activity frame reads; every game key is ignored while
                   * paused or between levels. RIGHT and LEFT work only while walking on the wire
                   * (mfr 0 or 1), LEFT only with back left; DOWN hangs from the wire, UP climbs
                   * back from hanging, and FIRE drops a grenade only while hanging with none in
                   * flight.
                   */
                  public void keyPressed(int KeyCode)
                  {
               	   switch(getGameAction(KeyCode))
               	   {
               	    	 case RIGHT :
               	    		if(!outer.checkPause)    
               	    		{
               	    			if(outer.mfr <=1 )
               	    			{
               	    				outer.rt=1; 
               	    			}
               	    		}
               	    	   break;      	    			
               	
                   	     case LEFT :
                   	    		if (!outer.checkPause) 
                   	    		{
                   	    			if(outer.mfr <=1 )
                   	    			{
                   	    				if(outer.back >= 1) 
                   	    					outer.lf=1;
                   	    			}
                   	    		}
                   	    	 break;
                   	    	 
                    	case UP : 
                    	  if (!outer.checkPause) 
                   	      {
                    		if(outer.mfr ==2)
                  	        {     
                    			outer.hang = 2; 
                  	        }
                   	      }	
                    	break;
                    	
                    	case DOWN : 
                    	  if (!outer.checkPause) 
                   	      {
                    		if(outer.mfr <=1)
                  	        {     
                    			outer.hang = 1; 
                  	        }
                   	      }	
                    	break;
                    	
                    	case FIRE: 
                    	  if (!outer.checkPause) 
                    	    {
                    	    	if(outer.mfr ==2) 
                    	    	{  
                    	    		if(outer.b == 0)
                    	    			outer.b=1;
                    	    	}     	
                    	    }
                    	break;
                    	
                    		default :
                    			           // Keys with no game action are matched by raw code: -6
                    			           // leaves for the menu, -7 toggles pause, and the digit
                    			           // keys jump or show one of the panels.
                    			           switch(KeyCode)
                        		    		{
                                   //BACK TO MENU//  
                    	              case -6 : if(!outer.checkPause)
                        	                {      	               
                        	                   // gamePaint = 0 and state 2 hand the timer back to
                        	                   // Intro, which shows the menu; the game fields stay
                        	                   // as they are, so choosing item 1 resumes this game.
                        	                   outer.gamePaint = 0; 	  
                        	    			   outer.state = 2;
                        	    			   outer.l = 130;
                        	    			   outer.display.setCurrent(outer.intro);
                        	                }
                    	                      break;
                    	      
                                  //PAUSE AND UNPAUSE//
                    	             case -7	: 	    		   
                                              // Accepted even while paused so the same key
                                              // resumes; the repaint shows the PAUSED overlay at
                                              // once.
                                              outer.checkPause = !outer.checkPause; 
                                              super.repaint();                     
                                              break;                
                             
                                      //JUMP//
                    	           case KEY_NUM0 :     
                    	                 if(!outer.checkPause)
               	    			         {            		   
               	    				// Jumping exists from level 2: key 0 starts the drop from the
               	    				// wire while walking, or, once landed (jp 2), starts the climb
               	    				// back.
               	    				if(outer.level>1)
                    		        	{
               		        		    	if(outer.jp == 0)
               		        		    	{
               		        		    		if(outer.mfr <=1 ) outer.jp=1;
               		        		    	}
               		        		    	if(outer.jp == 2) outer.jp=3;  
               		        		    }
               		        		   }
                    	              break;
                          
                    	                   //Romilla's score report//
                    	           case KEY_NUM7 :
                    	                    if(!outer.checkPause)
                    	    			    {
                    	    				// Ignored while the bottom panel is already running.
                    	    				if(outer.sm == 0)  
                    	    				{
                    	    					outer.sm=1;
               	    				            outer.act=1;
                    	    				}
                    	    			    }
                    	                   break; 
               	      
               	                        //Shergill's view//
                    	            case KEY_NUM9 :
                    	                      if(!outer.checkPause)
                   	    			          {
                   	    				         if(outer.smh == 0)  
                   	    					        outer.smh=1;
                   	    				         outer.act=1;
                   	    			          }
                    	                    break; 
                                   }
                    	          }
                            }
                    
                   /**
                    * Releasing RIGHT or LEFT stops scrolling on the next frame; other releases
                    * change nothing.
                    */
                   public void keyReleased(int KeyCode) 
                  { 
                	  switch(getGameAction(KeyCode))
                      {
                          case RIGHT :
                              if(!outer.checkPause)
              	    	      {
              	    		       outer.rt = 0;	  
             	    		    }
                              break;
                             
                       case UP :
                          if(!outer.checkPause)
              	    	  {
                    	  }
                           break;
                       case LEFT :
                              if(!outer.checkPause)
              	    	      {
                                  outer.lf=0; 
                              }
                            break;                   
                     }                                                  
               }
 
 	          /**
 	           * Called by FieldMover on the timer thread in state 10. It requests repaints while
 	           * the canvas is shown or has not yet had its first two game paints; once painted and
 	           * no longer shown, it sets the pause flag instead, so the game comes back paused.
 	           */
 	          public void scroll() 
 	          {
 	        	if(this.isShown() || (outer.gamePaint != 2))
 	        	  super.repaint();                
 	            else  
 	            {
 	               outer.checkPause = true;
 	            }
 	          }
          }
	         
	         	/**
	         	 * Full-screen canvas for everything outside play: loading bar, title, menu and its
	         	 * sub-screens, all chosen by state. scroll, called from the timer, performs the
	         	 * transitions keyPressed requests through fire, and paint draws the current state;
	         	 * state 10 hands the display to GameCanvas and state 8 ends the MIDlet.
	         	 */
	         	public static class Intro extends FullCanvas 
	         	{
	         		 private final Lakshya outer;
	         	    
	         		 public Intro(Lakshya midlet)
	        	     { 
	        		    this.outer = midlet;
	        	      } 	
	         
	                 public void paint(Graphics g)
	                 { 
	                	     DirectGraphics dg;  
	             		  	     
	             		     dg = DirectUtils.getDirectGraphics(g);
	             	
	             		     // cnt counts paints; only the loading screen reads it, and it is
	             		     // reset when the title appears.
	             		     outer.cnt=outer.cnt+1;	    		     
	                		      
	            			 // Loading: the black bar grows 5 px per paint over a fixed red strip,
	            			 // reaching 100 px at cnt 20; from then the logo covers the screen
	            			 // until cnt 40 moves on to the title and starts the intro music.
	            			 if(outer.state == 0) 
	            			 {
	            			     	g.drawImage(outer.load,0,0,Graphics.LEFT|Graphics.TOP);
			        		        g.setColor(0xFF0000);
			        		        g.fillRect(39, 194, 105, 8);
			        		        g.setColor(0x000000);
			        		        g.fillRect(39, 192, (outer.cnt)*5, 8);
		                            	                        
		                            if(outer.cnt >= 20)
		                            {
               		   	    		   g.setColor(0xFFFFFF);
               		   	    		   g.fillRect(0, 0, outer.w, outer.h);
               		   	    		   g.drawImage(outer.excel,outer.w/2, outer.h/2, Graphics.VCENTER|Graphics.HCENTER);
               		   	            }
		                                
			        		        if(outer.cnt >= 40)
			        		        {
			        		    	    // j = 0 here and j = 5 on each title paint let scroll tell
			        		    	    // the title apart from other screens, so the first fire
			        		    	    // there opens the menu.
			        		    	    outer.state=1;
			        		    	    outer.cnt=0;
			        		    	    outer.j = 0;
			        		    	    try
			        		    	    {
			        		    	    	outer.intros1.stop();
			        		    	    	outer.intros1.start();
			        		    	    }
			        		    	    catch(Exception e)
			        		    	    {
			        		    	    }
			        		        }	
			        	        }
	            			 else if (outer.state==1) 
	            				{
	                		   	  // intcnt goes up twice per paint and resets once past 10, so the
	                		   	  // values checked are 2, 4, 6, 8, 10, 12 and again; the joystick
	                		   	  // hint is hidden only at 10, one paint in six.
	                		   	  outer.j=5;	
	                		   	  outer.intcnt++;
	            		   	    	g.drawImage(outer.gintro,0,0,Graphics.LEFT|Graphics.TOP);
	            		   	    	g.setColor(0x000000);
	            		   	        g.fillRect(39, 192, 105, 8);
	            		   	     
	            		   	     g.setColor(0xFFFFFF); 
	            		   	     outer.intcnt++;
	            		   	     if(outer.intcnt%5 != 0)
	            		   	     {
	            		   	    	 g.drawImage(outer.joy,42, 192, Graphics.LEFT|Graphics.TOP);
	            		   	    	 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
	            		   	     } 
	            		   	     if (outer.intcnt > 10)
	            		   	     {
	            		   	 	    outer.intcnt=0;
	            		   	     }	
	            	        }
	            			  else if(outer.state == 2) 
	            			  { 
	            				  // The intro music stops whenever the menu is painted.
	            				  try{
	         		    			outer.intros1.stop();        		 
	 	                			   }  
	            				  catch(Exception e)
	            				  {
	            				  }
		                		  int y = 190;
		                		  g.setColor(0xFFFFFF);
		                		  g.drawImage(outer.gintro,0,0,Graphics.LEFT|Graphics.TOP);	              		        		  
		                		  g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
		                		  
		                		  // The two arrows blink off on every third mt tick, when mt % 3
		                		  // is 0.
		                		  if(outer.mt%3 != 0)
		                		  {
			                		  g.drawImage(outer.tri,138, y, Graphics.LEFT |Graphics.TOP);
			                		  g.drawImage(outer.tri1,30, y, Graphics.LEFT |Graphics.TOP);			                		    
		                		  }
		                		  // Only the chosen item (no 1..8) shows between the arrows; LEFT
		                		  // and RIGHT cycle through them.
		                		  if(outer.no == 1) 
			        			  { 	  
			        				  // After a game over the first item reads Play Again, during
			        				  // an unfinished game Continue2play, otherwise Start2play.
			        				  if(outer.gend == 1)
			        				  {
			        					  g.drawString("Play Again" , outer.w/2, y, Graphics.TOP | Graphics.HCENTER);
			        				  }
			        				  else if((outer.game) == 1)
		                	            {
		                	               g.drawString("Continue2play", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);	
			        				  }			        				        	
	                                  else
	                	            {
	                	               g.drawString("Start2play", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);	
	                	            }
			                   }	 
			                   else if(outer.no == 2) 
	                		   { 	                
			                	   g.drawString("Game2play", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);	
	                		   }  
	                		   else if(outer.no == 3) 
	                		   {
	        			    	 g.drawString("How2play", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);
	        			       }
		                       else if(outer.no == 4) 
	  			               {	  		            		   
	                	             g.drawString("The Cast", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);  	          		 
	        			       } 
	  			                else if(outer.no == 5) 
	  			                {	  		            		   
	                	               g.drawString("Top Score", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);  	     		                       	          		 
	        			        } 
		  			             else if(outer.no == 6) 
		  			             {	  		            		   
		  			                  // sound 0 means on, the state that lets sndblast and
		  			                  // sndgunshot be called during play.
		  			                  if(outer.sound == 0)
		  			                  {
			  			 	             g.drawString("Sound(on)", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);
			  			                  }
		  			                  else
			  			              {	
			  			                 g.drawString("Sound(off)", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);
			  			              }
	        			        } 
	  			                else if(outer.no == 7) 
	  			                { 	  		            		   
	  			 	             g.drawString("About", outer.w/2, y, Graphics.TOP | Graphics.HCENTER);
	        			        } 
	  			                else if(outer.no == 8) 
	  			                {	  		            		   
	  	  		                  g.drawString("Exit", outer.w/2, y,Graphics.TOP |Graphics.HCENTER);	  		        
			                    }          								 
			                  }
			                  else if (outer.state==3)
				              {
								  // Story: the 16 lines show as two pages of eight chosen by xy.
								  // The clip grows 2 px per timer tick (mt * 2), revealing lines
								  // from the top; mt is held at 90 here, so the reveal stops at
								  // 180 px and scroll's wrap at 100 is not reached on this screen.
								  g.setColor(0xffcc00);	
		        				  g.setColor(0x000000);	
			        			  g.fillRect(0, 0, outer.w, outer.h);
			        			  
			        			  g.setColor(0xFFFFFF);
				        		  g.drawImage(outer.amit,outer.w,outer.h + 15,Graphics.RIGHT|Graphics.BOTTOM);
				        		  g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));              
			                      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));		                      
			                      
	                              if(outer.xy==0)    
	                    		  { 
		                              g.setClip(0, 0, outer.w , outer.mt*2);
		                                for(int i=0;i<8;i++)	                           		
			                              g.drawString(outer.story[i], 5, 10+(i*15), Graphics.TOP | Graphics.LEFT);
			                          	                           
		                              // A down-arrow hint rotated 270 degrees shows only on the
		                              // first page.
		                              dg.drawImage(outer.tri, 70, 135, Graphics.LEFT |Graphics.TOP,270);
		                                
			                          if(outer.mt>=90)
			                          {
			                         	  outer.mt=90;
		                              }		
	                              }
							
	                              if(outer.xy==1)   
	                    		  {
									  g.setClip(0, 0, outer.w , outer.mt*2);
									
									  for(int k=0;k<8;k++)
	                                  g.drawString(outer.story[k+8], 5, 10+(k*15), Graphics.TOP | Graphics.LEFT);
							   
								      if(outer.mt>=90)
								      {
									     outer.mt=90;
								      }
                                  }	
                              }	
                              else if (outer.state==4)
				              {
								  // Help: xy 0 and 1 show eight lines each and xy 2 the last six
								  // (help[16..21]), with the same clip reveal as the story; the
								  // arrow hint shows on the first two pages.
								  g.setColor(0xffcc00);	
		        				  g.setColor(0x000000);	
			        			  g.fillRect(0, 0, outer.w, outer.h);
			        			  
			        			  g.setColor(0xFFFFFF);
				        		  g.drawImage(outer.amit,outer.w,outer.h + 15,Graphics.RIGHT|Graphics.BOTTOM);
				        		  g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));              
			                      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			                      
	                              if(outer.xy==0)    
	                    		  { 
									  g.setClip(0, 0, outer.w , outer.mt*2);
									
									 for(int i=0;i<8;i++)	                           		
			                         g.drawString(outer.help[i], 5,10+(i*15), Graphics.TOP | Graphics.LEFT);
					
							         if(outer.mt>=90)
			                         {
				                         outer.mt=90;
							         }
									 
							         dg.drawImage(outer.tri, 70, 135, Graphics.LEFT |Graphics.TOP,270);	
	                              }
			                      
			                      if(outer.xy==1)   
	                    		  {
									  g.setClip(0, 0, outer.w , outer.mt*2);
									
									  for(int j=0;j<8;j++)
	                       			     g.drawString(outer.help[j+8], 5,10+(j*15), Graphics.TOP | Graphics.LEFT);
							   
								      if(outer.mt>=90)
								      {
									     outer.mt=90;
								      }
		
								      dg.drawImage(outer.tri, 70, 135, Graphics.LEFT |Graphics.TOP,270);	
                                   }		
			                      
			                      if(outer.xy==2)    
	                    		  { 
				                      g.setClip(0, 0, outer.w , outer.mt*2);
				                      
									  for(int q=0;q<6;q++)	                           		
									      g.drawString(outer.help[q+16], 5,10+(q*15), Graphics.TOP | Graphics.LEFT);
							          if(outer.mt>=90)
							          {
								          outer.mt=90;
							          }
	                                }	
		        			  }	
	                          else if (outer.state==14)
				              {
				                  // Cast screen, entered from menu item 4 and left with the next
				                  // fire.
				                  g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
		        				   
		        				   g.setColor(0xFFFFFF);
		        				   
		        				   g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD ,Font.SIZE_LARGE));
	                                g.drawString("The Cast", (this.getWidth()/2), 15, Graphics.TOP | Graphics.HCENTER);
	                                	                                
	                                g.drawString("Directed by:", (this.getWidth()/2), 135, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Produced by:", (this.getWidth()/2), 175, Graphics.TOP | Graphics.HCENTER);
	                                            
	                                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD ,Font.SIZE_SMALL));
	                                g.drawString("Amitabh Bachchan", (this.getWidth()/2), 45, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Hrithik Roshan", (this.getWidth()/2), 60, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Preity Zinta", (this.getWidth()/2), 75, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Om Puri", (this.getWidth()/2), 90, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Sharad Kapoor", (this.getWidth()/2), 105, Graphics.TOP | Graphics.HCENTER);
	                                	                                
	                                g.drawString("Farhan Akhtar", (this.getWidth()/2), 155, Graphics.TOP | Graphics.HCENTER);
	                                g.drawString("Ritesh Sidhwani", (this.getWidth()/2), 195, Graphics.TOP | Graphics.HCENTER);
		        				  }	                           
		        				  else if (outer.state==5)
		                          {		        				   
		        			           // Top score: the stored byte is score / 10 and is shown as
		        			           // that count; the record store is read on every paint of
		        			           // this screen.
		        			           g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);	 
			        				   g.setColor(0xFFFFFF);
			        				   
			        				   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			        				   g.drawString("Lt. Shergil has eliminated ", (this.getWidth()/2), 50, Graphics.TOP | Graphics.HCENTER);
				                       g.drawString(""+outer.HighScoreDisplayDB()+" enemie(s).", (this.getWidth()/2), 70, Graphics.TOP | Graphics.HCENTER);
		        		        }
			        		 	else if (outer.state==7) 
			                    {   
				        		    // About screen, entered from menu item 7.
				        		    g.setColor(0x000000);
				        		    g.fillRect(0, 0, outer.w, outer.h);
		        		    	    g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
		        				    
		        				    g.setColor(0xFFFFFF);
		        				    
		        				    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		        				    g.drawString("About", (this.getWidth()/2), 45, Graphics.TOP | Graphics.HCENTER);
		        				    
		        				    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				                    g.drawString("\u00a9 2004 Northwind Pictures ", 5, 60, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("Ltd. All Rights Reserved.  ", 5, 72, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("Game technology and Game .", 5, 84, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("development \u00a9 Pocketplay Studio.", 5, 96, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("For any enquiries, send an", 5, 108, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("email to games@pocketplay.example.", 5, 120, Graphics.TOP | Graphics.LEFT);
				                    g.drawString("Visit us at www.pocketplay.example", 5, 132, Graphics.TOP | Graphics.LEFT);
				             }	
			        		   else if (outer.state==8)
			        		   {
						   	        // Reached from scroll when menu item 8 is chosen.
						   	        outer.destroyApp(false);
				   	                outer.notifyDestroyed();
					        	} 
			        		   else if (outer.state==10)
			        		   {
			        			   // Starting play: a finished game (gend 1) is reset first;
			        			   // otherwise the fields stay and play continues where it was
			        			   // left.
			        			   outer.gamePaint = 0;
			        			   if(outer.gend == 1) 
				        	        {
				        	         outer.PlayAgain();
				        	         outer.gend=0;
				         			}
			        			   outer.display.setCurrent(outer.gameCanvas);
			        		   }  
	    			 }  			
 	           
             /**
              * Called on each timer tick outside play and game over. It advances mt through
              * 0..100, then turns a pending fire (from FIRE or key -6) into a state change: title
              * to menu, menu to the chosen item's screen, sub-screen back to menu. Most branches
              * clear fire so one press acts once; a press made during loading stays pending and
              * skips the title as soon as it appears.
              */
             public void scroll()
             {
             	outer.mt=outer.mt + 1;
			    if (outer.mt > 100)
			        {
				       outer.mt = 0;
                    } 
						   
				// Checked first: j is 5 only after a title paint, so this moves the title to the
				// menu.
				if((outer.fire == 1) && outer.j == 5)
				    {
					    outer.state = 2;
					    outer.j = 0;
					    outer.fire = 0;
				    }
				else if((outer.fire == 1) && (outer.state == 2) && outer.no == 1)
                    {
							outer.state = 10;
							outer.fire = 0;				
			        }
				else if((outer.fire == 1) && (outer.state == 2) && outer.no == 2)
                {    
                	 	// Opening the story or help resets mt and xy so the reveal starts at the
                	 	// top of the first page.
                	 	outer.state = 3;
                	 	outer.fire = 0;
                		outer.mt=0;
	                    outer.xy=0;
                }
                else if((outer.fire == 1) && (outer.state == 3) && outer.no == 2)
                {
                 	   outer.state = 2;
                	   outer.fire = 0;
                }
                else if((outer.fire == 1) && (outer.state == 2) && outer.no == 3)
                {    
                    outer.state = 4;
                    outer.fire = 0;
                    outer.mt=0;
                    outer.xy=0;
                }
			    else if((outer.fire == 1) && outer.state==4  && outer.no == 3)
                {
					outer.state = 2;
					outer.fire = 0;
                }
                else if((outer.fire == 1) && (outer.state == 2) && outer.no == 4)
                { 
			        outer.state = 14;
			        outer.fire = 0;
	   	       }
	   	       else if((outer.fire == 1) && outer.state==14  && outer.no == 4)
	            {
	   	    	    outer.state = 2;
		                outer.fire = 0;
	            }
	   	        else if((outer.fire == 1) && (outer.state == 2) && outer.no == 5) 
	            { 	   		
			        outer.state = 5;
			        outer.fire = 0;   				
	   	        }
			    else if((outer.fire == 1) && outer.state==5  && outer.no == 5)
	            {
			    	outer.state = 2;
				    outer.fire = 0;
	            }
			    else if((outer.fire == 1) && (outer.state == 2) && outer.no == 6)
	            { 
	   		          // Sound toggles in place; the menu stays in state 2.
	   		          if(outer.sound == 0)
	   		          {	   		    
	   		    	      outer.sound = 1;	   		    	      
	   		    	      outer.fire = 0;	 
	   		          }	   		   
	   		         else
	   		          { 	   		     
	   		    	     outer.sound = 0;	   		    	     
	   		    	     outer.fire = 0;  		    	  
	   		         }		   
	   		     }
                else if((outer.fire == 1) && (outer.state == 2) && outer.no == 7) 
                {	   		
	   	             outer.state = 7;
	   	             outer.fire = 0;    				
	            }
	   	       else if((outer.fire == 1) && outer.state==7  && outer.no == 7)
	   	        {
		              outer.state = 2;
		              outer.fire = 0;
		   	    }                 
                else if((outer.fire == 1) && (outer.state == 2) && outer.no == 8)
                {    
		             //Exit//
		             outer.state = 8;
		         }                     		
            
	                // Runs on every tick whether or not a transition happened, so animated screens
	                // keep moving.
	                super.repaint();
                 }
                  
         	   /**
         	    * UP and DOWN page the story (pages 0..1) and help (0..2), resetting mt so each
         	    * page is revealed again; LEFT and RIGHT move through the eight menu items with
         	    * wrap-around; FIRE or key -6 only marks fire, which scroll acts on at the next
         	    * tick.
         	    */
         	   public void keyPressed(int KeyCode)
         	   {
         		  switch(getGameAction(KeyCode))
         		  {
         		   case UP :
							if (outer.state == 3 && outer.xy > 0)
								{
			                      outer.xy = 0;
                                  outer.mt = 0; 
								}
							
							if (outer.state == 4 && outer.xy > 0)
								{
			                       outer.xy = outer.xy - 1;
			                       if(outer.xy <= 0)
			                       {
			                    	   outer.xy = 0;
			                        }
                                  outer.mt = 0;
								}
         		       break;
         		   case LEFT :
						     if (outer.state == 2)
							 { 
								    outer.no = outer.no - 1;
								    if (outer.no < 1) 
									    { 
								            // Wrapping past the first item also clears any pending
								            // fire.
								            outer.fire = 0;
										    outer.no = 8; 
									    }
							 }
         		       break;
         		   case DOWN :
         			if (outer.state == 3 && outer.xy < 1)
							{
							 outer.xy = 1;
							 outer.mt = 0; 
							}
         			if (outer.state == 4 && outer.xy < 2)
							{
							  outer.xy = outer.xy + 1;
							  if(outer.xy > 2)
						       {
							     outer.xy = 2;
						    	}
							 outer.mt = 0; 
							}
         		       break;
         		   case RIGHT :
						if (outer.state == 2)
						{
							outer.no = outer.no + 1;
							
							 if (outer.no > 8)
							 { 
							       // Wrapping past the last item also clears any pending fire.
							       outer.fire = 0;
								   outer.no = 1; 
							 }
						}
		            break;
         		   
         		   case FIRE :
         			   // A second press before scroll consumes the first has no extra effect.
         			   if(outer.fire == 0)
         			   {
			                   outer.fire = 1;
		            	}
		              break;
         		   default :
		            	if (KeyCode == -6 && outer.fire == 0) 
		            	{		            		 
			                   outer.fire = 1;
		            	}
         		  }
         	   }
              }
 
            /**
             * Screen shown after End. The constructor sets state 15 so FieldMover drives it, sets
             * gend so the next start resets the game, and clears game so the menu no longer offers
             * to continue.
             */
            public static class Gameover extends FullCanvas 
            {
	              private final Lakshya outer;
	              public Gameover(Lakshya midlet) 
	              {
		              this.outer = midlet;

		              outer.state = 15;
		              outer.gamePaint = 0 ;

		              outer.gend = 1;		              
		              outer.game = 0;
		           }
                 
                   /**
                    * On the first paint whose score beats the stored best times 10, it saves score
                    * / 10, clears highscorecheck so the save happens once, and restarts the intro
                    * music; a score of 250 against a stored 20 gives 250 > 200 and stores 25.
                    * Until then the record store is read on every paint.
                    */
                   public void paint(Graphics g)
                   {         	   
			    	   if(outer.highscorecheck)
			    	   {			    		    
			    		  if(outer.score>((outer.HighScoreDisplayDB())*10))
						  {	
		                      outer.highscoretext=outer.HighScore(outer.score/10);
		 	                  outer.highscorecheck = false;
                          
		 	                  try
		 	                  { 
		 		                 outer.intros1.stop(); 
						         outer.intros1.start();
					          }
		 	                  catch(Exception e)
		 	                  {
		 	                  } 			    			
						  }
			    	  }
			    	 
			    	   g.drawImage(outer.gover, 0, 0, Graphics.LEFT | Graphics.TOP);
			    	   g.setColor(0,0,0);
			    	   g.fillRect(0, 188, outer.w , 20);
			    	   
			    	   g.setColor(255,255,255);
			    	
			    	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
			    	   g.drawString("THE END", (outer.w/2), 100, Graphics.TOP | Graphics.HCENTER);
			    	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			    	   
			    	  // 800 is the score that ends level 4 in level(), so only a completed game
			    	  // shows the success line.
			    	  if(outer.score>= 800)
					  {
			    		 g.drawString("Lakshya Prapt Hua!", (outer.w/2), 191, Graphics.TOP | Graphics.HCENTER);
			    		 
			    		 // k advances 3 per paint and wraps from 300 to -100, whichever line is
			    		 // shown.
			    		 outer.k=outer.k+3;
	                        if(outer.k >= 300)
	                        {
	                     	    outer.k = -100;
	                        }
					  }  
					  else
					  {
						 g.drawString("Mission Failed!", (outer.w/2), 191, Graphics.TOP | Graphics.HCENTER);
						 
						 outer.k=outer.k+3;
	                        if(outer.k >= 300)
	                        {
	                     	    outer.k = -100;
	                        }
					  }  
                }          
	 
	               /**
	                * Same rule as GameCanvas.scroll but tested on the game canvas; gamePaint was
	                * set to 0 by the constructor and only GameCanvas.paint raises it, so this
	                * screen keeps being repainted.
	                */
	               public void scroll() 
	    	       {
		    	     if(outer.gameCanvas.isShown() || outer.gamePaint != 2)
		    	       super.repaint();               
		    	     else  
		    	     {
		    	       outer.checkPause = true;
		    	     }
		          }                      
            
                   /**
                    * FIRE or key -6 returns to the menu; state 2 makes FieldMover call
                    * Intro.scroll again.
                    */
                   public void keyPressed(int KeyCode)
            	   {
            		   switch(getGameAction(KeyCode))
            		   {  
            		    case FIRE : 
        		    		    outer.state = 2;
        		    			outer.display.setCurrent(outer.intro);
        		    		break;               		  
            		   default :
            			   if(KeyCode == -6)
             	    	   {
     	    	   	                outer.state = 2;	
     				   			outer.display.setCurrent(outer.intro);
             	    	    }  
    		    	     }
            	  }  
            } 
 
			/**
			 * Timer task that routes each 80 ms tick to the screen matching state; it runs on the
			 * timer's thread, where the scroll methods change fields and request repaints.
			 */
			static class FieldMover extends TimerTask
			{
				private final Lakshya outer;
				
				FieldMover(Lakshya midlet)
				{
					this.outer = midlet;
				}
				
				public void run()
				{
					// State 10 is play and 15 the game-over screen; every other state belongs to
					// Intro, including 0 while loading and 8 on exit.
					if(outer.state == 10)
					{
						outer.gameCanvas.scroll();
					}
					else if(outer.state == 15)
					{
						outer.gameover.scroll();
					}
					else
					{
						outer.intro.scroll();
					}
				}
			}
}
