package fr.albelor.shutcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** ShutCraft loaded from its classes by the Paper stand-in, and driven by console lines. */
class ShutCraftTest {
    /**
     * Runs once for the whole class on a fixed port; game() writes the same host and port into
     * config.yml so that the mail reaches it.
     */
    private static final GreenMail SMTP = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    private static final Var RAND_NTH = RT.var("clojure.core", "rand-nth");
    /**
     * The win line for alice's game of 250, which is printed first to alice and then to the
     * console.
     */
    private static final String WON = "alice won the game for the financing request of 250.";

    /**
     * A fresh directory for each test, so the server starts without a config.yml unless game()
     * writes one.
     */
    @TempDir
    Path root;
    /**
     * Columns queued by consolePlays; each call of the scripted rand-nth removes the head, in
     * order.
     */
    private final Deque<Long> consoleColumns = new ArrayDeque<>();
    /**
     * A new list for each test, since JUnit makes a new instance for every test method.
     */
    private final List<InventoryClickEvent> clicks = new ArrayList<>();
    /**
     * The real rand-nth, kept so that restoreRandNth can rebind it and later tests do not inherit
     * the script.
     */
    private Object randNth;

    @BeforeAll
    static void startSmtp() {
        SMTP.start();
    }

    @AfterAll
    static void stopSmtp() {
        SMTP.stop();
    }

    /** The console plays the columns given to consolePlays, then the last column that is not full. */
    @BeforeEach
    void scriptTheConsole() throws Exception {
        // Without this, mail from an earlier test would be counted by getReceivedMessages.
        SMTP.purgeEmailFromAllMailboxes();
        randNth = RAND_NTH.getRawRoot();
        // The root is rebound rather than a thread binding, so the script applies on whatever
        // thread the plugin calls rand-nth from.
        RAND_NTH.bindRoot(new AFn() {
            @Override
            public Object invoke(Object columns) {
                // With the queue empty it returns the last element offered, for example 8 when the
                // columns are (0 1 8).
                return consoleColumns.isEmpty() ? RT.nth(columns, RT.count(columns) - 1) : consoleColumns.poll();
            }
        });
    }

    @AfterEach
    void restoreRandNth() {
        RAND_NTH.bindRoot(randNth);
    }

    private void consolePlays(long... columns) {
        for (long column : columns) {
            consoleColumns.add(column);
        }
    }

    private String run(List<String> lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, and bytes are encoded and decoded as UTF-8 on both sides.
        ConsoleServer server = new ConsoleServer(root.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        server.start(List.of(new File("target/classes")));
        // The listener has no owning plugin and records each click whatever the plugin does with
        // it, so cancellation can be asserted afterwards.
        server.registerEvent(InventoryClickEvent.class, new Listener() {
        }, EventPriority.NORMAL, (listener, event) -> clicks.add((InventoryClickEvent) event), null);
        server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Runs alice's game of 250, after a config that mails through the test's SMTP server. */
    private String game(String... lines) throws Exception {
        // Written before the server starts, so the plugin finds this file instead of writing its
        // default, whose port is 2525; with no user or pass, the server map holds only host and
        // port.
        Path config = root.resolve("plugins/ShutCraft/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "mail:\n  host: 127.0.0.1\n  port: 3025\n  from: ShutCraft <shutcraft@localhost>\n  to: financing@localhost\n");
        List<String> script = new ArrayList<>(List.of("join alice", "cmd alice shutcraft 250"));
        script.addAll(List.of(lines));
        return run(script);
    }

    private static String clickColumns(int... columns) {
        StringBuilder lines = new StringBuilder();
        for (int column : columns) {
            lines.append("click alice ").append(column).append('\n');
        }
        // trim drops the final newline, so joining the lines in run adds no blank line.
        return lines.toString().trim();
    }

    private static String lastBoard(String output) {
        // lastIndexOf gives -1 when no board was printed, and substring then throws; otherwise the
        // six lines after the last header are the six board rows.
        String board = output.substring(output.lastIndexOf("alice's inventory:"));
        return String.join("\n", board.lines().skip(1).limit(6).toList());
    }

    @Test
    void enablingSavesTheDefaultConfigAndSetsTheCommandExecutor() throws Exception {
        String output = run(List.of("cmd CONSOLE shutcraft 100"));

        assertTrue(output.contains("Enabled ShutCraft"), output);
        // Port 2525 shows that the file was written from the plugin's default and not by game().
        assertTrue(Files.readString(root.resolve("plugins/ShutCraft/config.yml")).contains("port: 2525"));
        assertTrue(output.contains("[CONSOLE] Only players can request financing."), output);
    }

    @Test
    void joiningPlayersAreTeleportedToTheSpawn() throws Exception {
        String output = run(List.of("join alice", "join bob"));

        assertTrue(output.contains("alice teleported to world (0.5, 64.0, 0.5)"), output);
        assertTrue(output.contains("bob teleported to world (0.5, 64.0, 0.5)"), output);
    }

    @Test
    void anAmountThatIsNotAPositiveWholeNumberShowsTheUsage() throws Exception {
        String output = run(List.of("join alice", "cmd alice shutcraft", "cmd alice shutcraft abc", "cmd alice shutcraft 0"));

        // A split limit of -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts every occurrence: no amount, abc and 0 give three usage lines.
        assertEquals(3, output.split("\\[alice] /shutcraft <amount>", -1).length - 1, output);
        assertFalse(output.contains("alice's inventory:"), output);
    }

    @Test
    void aWinOfThePlayerGlowsAndMailsTheRequest() throws Exception {
        // Slot 60 is past the 54 board slots, so nothing is played. Alice's four clicks in column
        // 0 then alternate with the console's default column 8, which gets three Y, and the fourth
        // R wins. The later click in column 1 changes nothing.
        String output = game("click alice 60", clickColumns(0, 0, 0, 0), "click alice 1");

        assertEquals("""
                .  .  .  .  .  .  .  .  .
                .  .  .  .  .  .  .  .  .
                R* .  .  .  .  .  .  .  .
                R* .  .  .  .  .  .  .  Y
                R* .  .  .  .  .  .  .  Y
                R* .  .  .  .  .  .  .  Y""", lastBoard(output));
        // Nothing is printed after the pair of win lines, not even for the click after the win.
        assertTrue(output.endsWith("[alice] " + WON + "\n[CONSOLE] " + WON + "\n"), output);
        assertTrue(clicks.stream().allMatch(InventoryClickEvent::isCancelled));
        // Waits up to 5000 ms for one message, because the mail can arrive after run returns.
        assertTrue(SMTP.waitForIncomingEmail(5000, 1));
        MimeMessage mail = SMTP.getReceivedMessages()[0];
        assertEquals("financing@localhost", mail.getAllRecipients()[0].toString());
        assertEquals("alice won at ShutCraft and requests financing of 250.", GreenMailUtil.getBody(mail));
        assertTrue(mail.getMessageID().matches("<[^<>]+@localhost>"), mail.getMessageID());
    }

    @Test
    void aClickOnAFullColumnIsIgnored() throws Exception {
        consolePlays(0, 0, 0);
        // Alice and the console alternate in column 0 until it holds six discs. Alice's fourth
        // click there adds no board. Her click in column 1 puts R at the bottom, and the console,
        // with its queue empty, answers in column 8.
        String output = game(clickColumns(0, 0, 0, 0, 1));

        assertEquals(5, output.split("alice's inventory:", -1).length - 1, output);
        assertEquals("""
                Y  .  .  .  .  .  .  .  .
                R  .  .  .  .  .  .  .  .
                Y  .  .  .  .  .  .  .  .
                R  .  .  .  .  .  .  .  .
                Y  .  .  .  .  .  .  .  .
                R  R  .  .  .  .  .  .  Y""", lastBoard(output));
    }

    @Test
    void aDiagonalOfTheConsoleWinsWithoutMail() throws Exception {
        // Alice plays 1, 2, 2, 3, 3 and the console plays 0, 1, 3, 2, 3, which puts Y at (5,0),
        // (4,1), (3,2) and (2,3), a rising diagonal.
        consolePlays(0, 1, 3, 2, 3);
        String output = game(clickColumns(1, 2, 2, 3, 3));

        assertEquals("""
                .  .  .  .  .  .  .  .  .
                .  .  .  .  .  .  .  .  .
                .  .  .  Y* .  .  .  .  .
                .  .  Y* R  .  .  .  .  .
                .  Y* R  R  .  .  .  .  .
                Y* R  R  Y  .  .  .  .  .""", lastBoard(output));
        assertTrue(output.contains("[alice] CONSOLE won the game for the financing request of 250."), output);
        // No mail is sent when the console wins.
        assertEquals(0, SMTP.getReceivedMessages().length);
    }

    @Test
    void aFullBoardWithoutFourInARowIsADraw() throws Exception {
        consolePlays(1, 1, 0, 0, 1, 1, 3, 3, 2, 2, 3, 3, 5, 5, 4, 4, 5, 5, 7, 7, 6, 6, 7, 7, 8, 8, 8);
        // Twenty-seven moves each fill all 54 slots without four in a row.
        String output = game(clickColumns(0, 0, 1, 1, 0, 0, 2, 2, 3, 3, 2, 2, 4, 4, 5, 5, 4, 4, 6, 6, 7, 7, 6, 6, 8, 8, 8));

        assertFalse(lastBoard(output).contains("."), output);
        assertTrue(output.contains("[alice] Draw: the financing request of 250 is not sent."), output);
    }

    @Test
    void closingTheBoardAbandonsTheGame() throws Exception {
        // One move, then closing the inventory, ends the game as abandoned.
        String output = game("click alice 4", "close alice");

        String abandoned = "alice abandoned the game for the financing request of 250.";
        assertTrue(output.endsWith("[alice] " + abandoned + "\n[CONSOLE] " + abandoned + "\n"), output);
    }
}
