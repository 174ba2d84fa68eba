// Stand-in for the outside lottery data hosts: answers every URL the app asks for from a JSON data file and a clock.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Routes by path (hosts are ignored). Every answer is computed on each request from the stored
 * draws (oldest first in the data file) and the clock: unknown path 404, missing or bad parameter
 * 400, unknown game [].
 */
public class DataServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 20, FEED = 30, PLAN_ROWS = 10;
    private static final String[] BIG = {"大", "小"}, ODD = {"单", "双"}, DRAGON = {"龙", "虎"};

    /** Balls per draw and their range, balls summed for sumArr and its big threshold, dragon-tiger pairs, dice. */
    record Kind(String name, int balls, int lo, int hi, int summed, int sumBig, int pairs, boolean dice) {
        int bigBall() {
            return (lo + hi + 1) / 2;
        }
    }

    private static final Map<String, Kind> KINDS = Stream.of(
            new Kind("pk10", 10, 1, 10, 2, 12, 5, false),
            new Kind("ssc", 5, 0, 9, 5, 23, 1, false),
            new Kind("kl10", 8, 1, 20, 8, 85, 1, false),
            new Kind("11x5", 5, 1, 11, 5, 31, 0, false),
            new Kind("k3", 3, 1, 6, 3, 11, 0, true),
            new Kind("xydd", 3, 0, 9, 3, 14, 0, false),
            new Kind("lhc", 7, 1, 49, 7, 175, 0, false)).collect(Collectors.toMap(Kind::name, k -> k));

    record Article(String title, String summary, String url, String logo) {}

    /** A game in the data file; draws are [issue, "yyyy-MM-dd HH:mm:ss", "n1,n2,..."]. */
    record GameData(String code, String kind, Integer lotCode, String first, int every, int daily,
                    List<List<String>> draws) {}

    record Data(List<GameData> games, List<String> plans, List<Article> articles) {}

    record Draw(String issue, LocalDateTime time, int[] nums) {}

    record Game(GameData data, Kind kind, List<Draw> draws) {
        Draw last() {
            return draws.get(draws.size() - 1);
        }
    }

    /** A plan's predicted value per draw; two-way targets give 0 or 1, an index into sides. */
    record Target(ToIntFunction<int[]> value, String[] sides) {}

    private final Data data;
    private final Clock clock;
    private final Map<String, Game> games = new LinkedHashMap<>();
    private HttpServer server;

    public DataServer(String dataJson, Clock clock) {
        this.clock = clock;
        data = GSON.fromJson(dataJson, Data.class);
        for (GameData g : data.games()) {
            List<Draw> draws = g.draws().stream().map(d -> new Draw(d.get(0), LocalDateTime.parse(d.get(1), TEXT),
                    Arrays.stream(d.get(2).split(",")).mapToInt(Integer::parseInt).toArray())).toList();
            games.put(g.code(), new Game(g, KINDS.get(g.kind()), draws));
        }
    }

    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** args: data file, port. Runs until killed. */
    public static void main(String[] args) throws IOException {
        DataServer s = new DataServer(Files.readString(Path.of(args[0])), Clock.systemDefaultZone());
        s.start(Integer.parseInt(args[1]));
        System.out.println("Stand-in data server on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Object body;
        int status = 200;
        try {
            body = answer(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
            if (body == null) status = 404;
        } catch (IllegalArgumentException e) {
            body = null;
            status = 400;
        }
        byte[] out = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private Object answer(String path, Map<String, String> q) {
        return switch (path) {
            case "/game/hotGames.do" -> games.values().stream().map(g -> game(g, false)).toList();
            case "/getLotteryBases.do" -> forGame(q, "gameCodes", g -> List.of(game(g, true)));
            case "/history.do" -> {
                int page = number(q, "page", 0);
                yield forGame(q, "gameCode", g -> history(g, page));
            }
            case "/historyFeed.do" -> forGame(q, "gameCode", g -> latest(g, FEED).stream()
                    .map(d -> map("issue", d.issue(), "openNum", d.nums())).toList());
            case "/plan.do" -> plan(number(q, "name", 0), number(q, "type", 0));
            case "/lrfx.do" -> forGame(q, "gameCode", this::lrfx);
            case "/luzhu.do" -> forGame(q, "gameCode", this::luzhu);
            case "/dsdxHistory.do" -> forGame(q, "gameCode", g -> perDay(g, day -> {
                List<Integer> body = new ArrayList<>();
                for (int p = 0; p < g.kind().balls(); p++) {
                    int pos = p;
                    body.addAll(oddEvenBigSmall(day.stream().map(d -> d.nums()[pos]).toList(), g.kind().bigBall()));
                }
                return body;
            }));
            case "/gyhHistory.do" -> forGame(q, "gameCode", g -> perDay(g, day -> oddEvenBigSmall(
                    day.stream().map(d -> d.nums()[0] + d.nums()[1]).toList(), g.kind().lo() + g.kind().hi() + 1)));
            case "/pks/queryDrawCodeTrend.do" -> trend(q, number(q, "periods", 1), true);
            case "/CQShiCai/getBaseCQShiCaiList.do", "/lotteryJSFastThree/getJSFastThreeList.do" -> trend(q, FEED, false);
            case "/clienth5.do" -> articles(number(q, "pageNo", 1), number(q, "pageSize", 1));
            default -> null;
        };
    }

    private Object forGame(Map<String, String> q, String name, Function<Game, Object> answer) {
        Game g = games.get(param(q, name));
        return g == null ? List.of() : answer.apply(g);
    }

    /** DataListBean (latest draw and its time) or, as base, LotteryBaseBean (next draw time by the schedule). */
    private Map<String, Object> game(Game g, boolean base) {
        GameData d = g.data();
        Draw last = g.last();
        Instant now = clock.instant();
        LocalDateTime time = LocalDateTime.ofInstant(now, ZoneId.systemDefault());
        LocalDateTime first = time.toLocalDate().atTime(LocalTime.parse(d.first()));
        int opened = 0;
        while (opened < d.daily() && !first.plusMinutes((long) opened * d.every()).isAfter(time)) opened++;
        LocalDateTime next = opened < d.daily() ? first.plusMinutes((long) opened * d.every()) : first.plusDays(1);
        Map<String, Object> m = map("gameCode", d.code(), "issue", last.issue(), "openNum", last.nums(),
                "openDateTime", millis(base ? next : last.time()), "serverTime", now.toEpochMilli(),
                "dailyTotal", d.daily(), "openedCount", opened);
        if (base) {
            m.put("preIssue", last.issue());
            m.put("sumArr", sumArr(g.kind(), last.nums()));
            m.put("dragonTigerArr", dragonTiger(g.kind(), last.nums()));
            m.put("mimcryArr", g.kind().dice() ? last.nums() : new int[0]);
        }
        return m;
    }

    private Object history(Game g, int page) {
        List<Draw> newest = new ArrayList<>(g.draws());
        Collections.reverse(newest);
        return newest.stream().skip((long) page * PAGE).limit(PAGE).map(d -> map("issue", d.issue(),
                "openDateTime", d.time().format(TEXT), "openNum", d.nums(), "sumArr", sumArr(g.kind(), d.nums()),
                "dtArr", dragonTiger(g.kind(), d.nums()), "mimcryArr", g.kind().dice() ? d.nums() : new int[0])).toList();
    }

    /** Per ball position: the values of the latest draws by frequency, split in thirds into hot, warm, cold. */
    private Object lrfx(Game g) {
        List<Object> out = new ArrayList<>();
        for (int p = 0; p < g.kind().balls(); p++) {
            int pos = p;
            List<Integer> ranked = ranked(latest(g, FEED).stream().map(d -> d.nums()[pos]).toList());
            List<List<Object>> parts = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            for (int i = 0; i < ranked.size(); i++) {
                parts.get(i * 3 < ranked.size() ? 0 : i * 3 < 2 * ranked.size() ? 1 : 2).add(map("num", ranked.get(i)));
            }
            out.add(map("hot", parts.get(0), "warm", parts.get(1), "cold", parts.get(2)));
        }
        return out;
    }

    /** Road beads of the first ball over the latest day: 1 odd/even, 2 big/small, 3 dragon/tiger (first vs last). */
    private Object luzhu(Game g) {
        Kind k = g.kind();
        List<Draw> day = days(g).firstEntry().getValue();
        List<Object> out = new ArrayList<>();
        for (int type = 1; type <= (k.pairs() > 0 ? 3 : 2); type++) {
            int t = type;
            List<Integer> road = day.stream().map(d -> t == 1 ? 2 - d.nums()[0] % 2
                    : t == 2 ? (d.nums()[0] >= k.bigBall() ? 1 : 2) : dragon(d.nums(), 0)).toList();
            int ones = (int) road.stream().filter(r -> r == 1).count();
            out.add(map("type", type, "totalArr", List.of(ones, road.size() - ones), "roadBeanArr", road));
        }
        return out;
    }

    private Object perDay(Game g, Function<List<Draw>, List<Integer>> body) {
        return days(g).entrySet().stream()
                .map(e -> map("statisDate", e.getKey().toString(), "bodyArr", body.apply(e.getValue()))).toList();
    }

    /**
     * Windows of 3 issues, newest first; the newest lies past the stored draws (not open yet). Each
     * predicts from the 10 draws before it and is checked against its own draws.
     */
    private Object plan(int name, int type) {
        if (name >= data.plans().size()) throw new IllegalArgumentException("name");
        Game g = games.get(data.plans().get(name));
        if (g == null) return List.of();
        Target target = target(g, type);
        List<Draw> ds = g.draws();
        List<Integer> v = ds.stream().map(d -> target.value().applyAsInt(d.nums())).toList();
        List<Object> rows = new ArrayList<>();
        for (int start = ds.size(), n = 0; start > 0 && n < PLAN_ROWS; start -= 3, n++) {
            List<Integer> ranked = ranked(v.subList(Math.max(0, start - 10), start));
            List<Integer> picked = target.sides() != null ? ranked.subList(0, 1)
                    : ranked.subList(0, Math.min(5, ranked.size())).stream().sorted().toList();
            String issue = "", num = "", result = "";
            for (int i = start; i < Math.min(start + 3, ds.size()) && result.isEmpty(); i++) {
                if (picked.contains(v.get(i))) {
                    issue = last3(ds.get(i).issue());
                    num = target.sides() != null ? target.sides()[v.get(i)] : "" + v.get(i);
                    result = "中";
                }
            }
            boolean open = start + 3 <= ds.size();
            if (open && result.isEmpty()) result = "挂";
            rows.add(map("issueRange", last3(issueAt(g, start)) + "-" + last3(issueAt(g, start + 2)),
                    "nums", target.sides() != null ? target.sides()[picked.get(0)] : join(picked),
                    "isOpen", open ? "已开奖" : "未开奖", "issue", issue, "num", num, "result", result,
                    "resultDetail", open ? "" : "进行中"));
        }
        return rows;
    }

    /**
     * What a plan type predicts: xydd 0 sum, 1 big/small, 2 odd/even; 5 dragon/tiger of first vs
     * last where the kind has it; pk10 2 the first-two sum; ssc ball 4 - type; otherwise ball type.
     */
    private Target target(Game g, int type) {
        Kind k = g.kind();
        if (k.name().equals("xydd") && type < 3) {
            return type == 0 ? new Target(n -> sumArr(k, n).get(0), null)
                    : new Target(n -> 1 - sumArr(k, n).get(type == 1 ? 2 : 1), type == 1 ? BIG : ODD);
        }
        if (type == 5 && k.pairs() > 0) return new Target(n -> dragon(n, 0) - 1, DRAGON);
        if (k.name().equals("pk10") && type == 2) return new Target(n -> sumArr(k, n).get(0), null);
        int pos = k.name().equals("ssc") ? 4 - type : type;
        if (pos < 0 || pos >= k.balls()) throw new IllegalArgumentException("type");
        return new Target(n -> n[pos], null);
    }

    /** api68 feeds by lotCode: TrendBean1 (codeList) or TrendBean2/3, latest draws oldest first. */
    private Object trend(Map<String, String> q, int periods, boolean codeList) {
        Integer lot = number(q, "lotCode", 0);
        Game g = games.values().stream().filter(x -> lot.equals(x.data().lotCode())).findFirst().orElse(null);
        List<Map<String, Object>> rows = (g == null ? List.<Draw>of() : latest(g, periods)).stream()
                .map(d -> codeList ? map("preIssue", d.issue(), "preDrawCode", d.nums())
                        : map("preDrawCode", join(Arrays.stream(d.nums()).boxed().toList()),
                        "preDrawIssue", Long.parseLong(d.issue()), "preDrawTime", d.time().format(TEXT))).toList();
        return map("errorCode", 0, "message", "操作成功", "result", map("businessCode", 0, "message", "操作成功",
                "data", codeList ? map("bodyList", rows) : rows));
    }

    private Object articles(int pageNo, int pageSize) {
        return map("dataList", data.articles().stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize)
                .map(a -> map("title", a.title(), "summary", a.summary(), "logoFile", a.logo(), "url", a.url())).toList());
    }

    /** [sum, 1 odd/0 even, 1 big/0 small] of the kind's summed balls. */
    private static List<Integer> sumArr(Kind k, int[] n) {
        int s = Arrays.stream(n, 0, k.summed()).sum();
        return List.of(s, s % 2, s >= k.sumBig() ? 1 : 0);
    }

    private static int[] dragonTiger(Kind k, int[] n) {
        return IntStream.range(0, k.pairs()).map(i -> dragon(n, i)).toArray();
    }

    /** 1 dragon when ball i beats its mirror ball from the end, else 2 tiger. */
    private static int dragon(int[] n, int i) {
        return n[i] > n[n.length - 1 - i] ? 1 : 2;
    }

    private static List<Integer> oddEvenBigSmall(List<Integer> values, int big) {
        int odd = (int) values.stream().filter(x -> x % 2 == 1).count();
        int bigs = (int) values.stream().filter(x -> x >= big).count();
        return List.of(odd, values.size() - odd, bigs, values.size() - bigs);
    }

    /** Distinct values, most frequent first, ties by value. */
    private static List<Integer> ranked(List<Integer> values) {
        Map<Integer, Long> count = values.stream().collect(Collectors.groupingBy(x -> x, Collectors.counting()));
        return count.keySet().stream().sorted(Comparator.comparing((Integer x) -> -count.get(x))
                .thenComparing(x -> x)).toList();
    }

    /** Draws by day, latest day first, each day in draw order. */
    private static TreeMap<LocalDate, List<Draw>> days(Game g) {
        return g.draws().stream().collect(Collectors.groupingBy(d -> d.time().toLocalDate(),
                () -> new TreeMap<LocalDate, List<Draw>>(Comparator.reverseOrder()), Collectors.toList()));
    }

    private static List<Draw> latest(Game g, int count) {
        return g.draws().subList(Math.max(0, g.draws().size() - count), g.draws().size());
    }

    /** The stored issue at index i, or for i past the stored draws the next numbers after the last. */
    private static String issueAt(Game g, int i) {
        int size = g.draws().size();
        return i < size ? g.draws().get(i).issue() : String.valueOf(Long.parseLong(g.last().issue()) + i - size + 1);
    }

    private static String last3(String issue) {
        return issue.substring(issue.length() - 3);
    }

    private static String join(List<Integer> values) {
        return values.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String param(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException(name);
        return v;
    }

    private static int number(Map<String, String> q, String name, int min) {
        int v = Integer.parseInt(param(q, name));
        if (v < min) throw new IllegalArgumentException(name);
        return v;
    }
}
