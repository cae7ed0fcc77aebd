/*
 * The state and the routes of the API stand-in (see ApiServer): users, resumes, applications,
 * favourites, cards, authentication, comments, evaluations, messages and uploads live in memory;
 * jobs, companies, banners and dictionaries come from seed.json; lists, counts and statistics are
 * computed from both.
 */
package com.sellavio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellavio.stub.ApiServer.Fail;
import com.sellavio.stub.ApiServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Api {
    /** Sent by requestWithoutSign: a sign is checked only when one comes. */
    static final Set<String> UNSIGNED = Set.of("api/upload");
    /** Routes that act on the logged-in user (see user()). */
    static final Set<String> LOGIN = Set.of("ajv", "ubase", "ubaseicon", "uresumeall", "uwish", "uworkinfo", "resumedel",
            "cards", "dcard", "ds/page-user-holder-card-new", "favjob", "favjob-del", "favjobs", "reqjob", "reqjob-del",
            "reqjobs", "viewrecords", "msgs", "msgdel", "msgread", "msg-agree", "rating", "ratingcom-mine", "ratingcom-one",
            "ratingtoface", "ratingtome", "ratingtofaceone", "ratingtomeone", "ratingtofacereply", "ratingtomereply",
            "employee-history", "ds/file-upload", "upload");
    static final String[] MSG_TYPES = {"11", "21", "22", "23", "31", "32"};

    final JsonObject seed;
    public final Map<Integer, JsonObject> companies = new LinkedHashMap<>(), jobs = new LinkedHashMap<>();
    final Map<String, Map<Integer, String>> names = new HashMap<>();
    final Map<String, Map<Integer, Integer>> parents = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>(), pwdTokens = new HashMap<>();
    final Set<Integer> online = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    int nextId = 1000;
    final SecureRandom random = new SecureRandom();

    static class User {
        int uid;
        String username, password, idcard;
        int auth; // 0 none, 1 waiting for review, 2 passed
        JsonObject resume = new JsonObject();
        List<JsonObject> msgs = new ArrayList<>(), favs = new ArrayList<>(), applied = new ArrayList<>(),
                reads = new ArrayList<>(), face = new ArrayList<>(), tome = new ArrayList<>();
    }

    public Api() throws IOException {
        InputStream res = Api.class.getResourceAsStream("seed.json");
        try (InputStream in = res != null ? res : Files.newInputStream(Path.of("stubs/server/com/sellavio/stub/seed.json"))) {
            seed = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, "UTF-8")).getAsJsonObject();
        }
        JsonObject dict = seed.getAsJsonObject("dict"), com = dict.getAsJsonObject("com");
        for (String t : List.of("city", "industry", "position", "major", "com")) {
            List<JsonObject> l = new ArrayList<>();
            if (t.equals("com")) com.keySet().forEach(c -> l.addAll(list(com.getAsJsonArray(c))));
            else l.addAll(list(dict.getAsJsonArray(t)));
            names.put(t, l.stream().collect(Collectors.toMap(e -> i(e, "value"), e -> s(e, "name"))));
            parents.put(t, l.stream().collect(Collectors.toMap(e -> i(e, "value"), e -> i(e, "pcode"))));
        }
        list(seed.getAsJsonArray("companies")).forEach(c -> companies.put(i(c, "id"), c));
        list(seed.getAsJsonArray("jobs")).forEach(j -> jobs.put(i(j, "id"), j));
        comments.addAll(list(seed.getAsJsonArray("comments")));
        for (JsonObject o : list(seed.getAsJsonArray("users"))) {
            User u = new User();
            u.uid = i(o, "uid");
            u.username = s(o, "username");
            u.password = s(o, "password");
            u.resume = o.getAsJsonObject("resume");
            u.msgs.addAll(list(o.getAsJsonArray("msgs")));
            u.face.addAll(list(o.getAsJsonArray("face")));
            u.tome.addAll(list(o.getAsJsonArray("tome")));
            users.put(u.uid, u);
        }
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    /** Stores a form value, small whole numbers as numbers (the resume's int fields). */
    static void put(JsonObject o, String k, String v) {
        if (v.matches("-?\\d{1,9}")) o.addProperty(k, Integer.parseInt(v));
        else o.addProperty(k, v);
    }

    /** Copies the form fields section[key] into o. */
    static void copy(Req q, String section, JsonObject o, String... skip) {
        for (Map.Entry<String, String> e : q.p.entrySet())
            if (e.getKey().startsWith(section + "[") && !Arrays.asList(skip).contains(e.getKey()))
                put(o, e.getKey().substring(section.length() + 1, e.getKey().length() - 1), e.getValue());
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    static JsonArray arr(Collection<JsonObject> c) {
        JsonArray a = new JsonArray();
        c.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String name(String dict, int v) {
        return names.get(dict).getOrDefault(v, "");
    }

    /** True when code is wanted or lies below it in the dictionary tree. */
    boolean under(String dict, int code, int wanted) {
        for (int n = 0; code != 0 && n < 10; n++, code = parents.get(dict).getOrDefault(code, 0))
            if (code == wanted) return true;
        return false;
    }

    static Set<Integer> ints(String v) {
        Set<Integer> s = new HashSet<>();
        if (v != null) for (Matcher m = Pattern.compile("\\d+").matcher(v); m.find(); ) s.add(Integer.parseInt(m.group()));
        s.remove(0);
        return s;
    }

    static String need(Req q, String k, String what) {
        String v = q.get(k);
        if (v == null || v.isEmpty()) throw new Fail(4, what + "不能为空");
        return v;
    }

    static int needInt(Req q, String k, String what) {
        int v = num(need(q, k, what), Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) throw new Fail(4, what + "格式错误");
        return v;
    }

    static JsonObject page(Req q, List<JsonObject> all, String totalKey) {
        int page = Math.max(1, num(q.get("page"), 1)), size = num(q.get("pagesize"), 10);
        if (size <= 0) size = 10;
        List<JsonObject> part = all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        return o(totalKey, String.valueOf(all.size()), "count", String.valueOf(part.size()), "list", arr(part));
    }

    /** The positions tabs take a later page that comes without a list as the end of the data. */
    static JsonObject end(Req q, JsonObject page) {
        if (num(q.get("page"), 1) > 1 && page.getAsJsonArray("list").size() == 0) page.remove("list");
        return page;
    }

    static int num(String v, int def) {
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String img(Req q, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : q.host + path;
    }

    static JsonObject find(List<JsonObject> l, int id, String what) {
        for (JsonObject o : l) if (i(o, "id") == id) return o;
        throw new Fail(5, what + "不存在");
    }

    JsonObject company(int id) {
        return find(new ArrayList<>(companies.values()), id, "企业");
    }

    JsonObject job(int id) {
        return find(new ArrayList<>(jobs.values()), id, "职位");
    }

    /**
     * The logged-in user. requestWhenLogon sends the user's id as "uid": on the routes of LOGIN it
     * must be a user who has logged in (and not changed the password since).
     */
    User user(Req q, boolean required) {
        int uid = num(q.get("uid"), 0);
        User u = online.contains(uid) ? users.get(uid) : null;
        if (required && uid <= 0) throw new Fail(3, "请先登录");
        if (required && !users.containsKey(uid)) throw new Fail(3, "用户不存在");
        if (required && u == null) throw new Fail(3, "登录已失效，请重新登录");
        return u;
    }

    // ---------------------------------------------------------------- dispatch

    public synchronized JsonObject call(String route, Req q) {
        String r = route.startsWith("api/") ? route.substring(4) : route;
        User u = user(q, LOGIN.contains(r));
        switch (r) {
            case "login": return login(q);
            case "sendsms": return sendsms(q);
            case "reg": return reg(q);
            case "getpwdtoken": return pwdToken(q);
            case "upwd": return upwd(q);
            case "conf": return o("item", o("img_prefix", q.host, "ver", s(seed, "ver")));
            case "about": return o("item", o("message", s(seed, "about")));
            case "adbanner": return banners(q);
            case "dict": return flatDict();
            case "dictall": return dictAll(q);
            case "bole-area": return boleArea(q);
            case "bole": return o("item", bole(q));
            case "resumes": return colleagues(q, u);
            case "jobs": return o("item", page(q, jobList(q, u, true), "totalCount"));
            case "job-list": return o("item", jobListPage(q, u));
            case "job": return o("item", jobDetail(q));
            case "hotjobs": return o("item", page(q, hotJobs(), "totalCount"));
            case "companies": return o("item", page(q, companyList(q), "totalCount"));
            case "companyinfo": return o("item", companyInfo(q));
            case "favjob": return addFavApply(q, u.favs, "已收藏过该职位");
            case "reqjob": return apply(q, u);
            case "favjob-del": return del(u.favs, needInt(q, "id", "收藏"), "收藏");
            case "reqjob-del": return del(u.applied, needInt(q, "id", "投递记录"), "投递记录");
            case "favjobs": case "reqjobs": return o("item", end(q, page(q, jobRecords(r.startsWith("fav") ? u.favs : u.applied), "totalCount")));
            case "viewrecords": return o("item", viewRecords(q, u));
            case "msgcount": return msgCount(q, u);
            case "msgs": return msgs(q, u);
            case "msgread": return msgRead(q, u);
            case "msgdel": return del(u.msgs, needInt(q, "msg_id", "消息"), "消息");
            case "msg-agree": return msgAgree(q, u);
            case "isprofile": return isProfile(q, u);
            case "checkprofile": return checkProfile(q, u);
            case "rating-dict": return o("item", seed.getAsJsonArray("rating_dict"));
            case "rating": return rate(q, u);
            case "ratingcom-list": return o("item", page(q, companyComments(needInt(q, "company_id", "企业")), "totalCount"));
            case "ratingcom-mine": return o("item", evalList(comments.stream().filter(c -> i(c, "uid") == u.uid).collect(Collectors.toList())));
            case "ratingcom-one": return o("item", evalOne(find(comments.stream().filter(c -> i(c, "uid") == u.uid)
                    .collect(Collectors.toList()), needInt(q, "id", "评价"), "评价")));
            case "ratingtoface": return o("item", evalList(u.face));
            case "ratingtome": return o("item", evalList(u.tome));
            case "ratingtofaceone": case "ratingtomeone": return o("item", evalOne(find(r.contains("face") ? u.face : u.tome, needInt(q, "id", "评价"), "评价")));
            case "ratingtofacereply": case "ratingtomereply": return reply(q, r.contains("face") ? u.face : u.tome);
            case "employee-history": return workedCompanies(q, u);
            case "ajv": return o("item", resume(u), "use_time", "0.01");
            case "ubase": return ubase(q, u);
            case "ubaseicon": return ubaseIcon(q, u);
            case "uwish": return uwish(q, u);
            case "uresumeall": return uresumeAll(q, u);
            case "uworkinfo": return uworkInfo(q, u);
            case "resumedel": return resumeDel(q, u);
            case "cards": return o("item", u.resume.getAsJsonArray("work"));
            case "dcard": return dcard(q, u);
            case "ds/page-user-holder-card-new": return newCard(q, u);
            case "upload": case "ds/file-upload": return upload(q);
            default: throw new Fail(404, "接口不存在: " + route);
        }
    }

    // ---------------------------------------------------------------- users

    JsonObject login(Req q) {
        String name = need(q, "username", "帐号"), pwd = need(q, "password", "密码");
        User u = byName(name);
        if (u == null || !u.password.equals(pwd)) throw new Fail(1, "帐号或密码错误");
        online.add(u.uid);
        return o("item", o("uid", u.uid, "resume_id", i(u.resume.getAsJsonObject("base"), "rid")));
    }

    User byName(String name) {
        for (User u : users.values()) if (u.username.equals(name)) return u;
        return null;
    }

    JsonObject sendsms(Req q) {
        String m = need(q, "mobile", "手机号");
        if (!m.matches("1\\d{10}")) throw new Fail(4, "请输入有效的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(m, code);
        System.out.println("[sms] check code for " + m + ": " + code);
        return o("code", code);
    }

    /** The check code last sent to the mobile and not used yet, as its SMS would show it. */
    public synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    JsonObject reg(Req q) {
        String m = need(q, "username", "手机号"), pwd = need(q, "password", "密码");
        if (pwd.length() < 6) throw new Fail(4, "密码至少6位");
        if (byName(m) != null) throw new Fail(1, "该手机号已注册");
        if (sms.remove(m) == null) throw new Fail(1, "请先获取短信验证码");
        User u = new User();
        u.uid = ++nextId;
        u.username = m;
        u.password = pwd;
        u.resume = o("base", o("rid", ++nextId, "uid", u.uid, "mobile", m, "created", now()), "resume", o("id", 0, "uid", u.uid));
        for (String k : List.of("edu", "traning", "cert", "educert", "lang", "work", "skill")) u.resume.add(k, new JsonArray());
        u.msgs.add(o("id", ++nextId, "type", "11", "sender", "Sellavio", "content", "欢迎注册，完善简历后即可投递职位。", "created", now(), "read", false));
        users.put(u.uid, u);
        return ok();
    }

    JsonObject pwdToken(Req q) {
        String m = need(q, "username", "手机号");
        if (byName(m) == null) throw new Fail(1, "该手机号未注册");
        if (sms.remove(m) == null) throw new Fail(1, "请先获取短信验证码");
        String t = Long.toHexString(random.nextLong());
        pwdTokens.put(t, m);
        return o("item", o("token", t));
    }

    JsonObject upwd(Req q) {
        String pwd = need(q, "password", "密码"), t = need(q, "token", "凭证");
        if (pwd.length() < 6) throw new Fail(4, "密码至少6位");
        String m = pwdTokens.remove(t);
        if (m == null) throw new Fail(1, "凭证无效或已使用");
        User u = byName(m);
        u.password = pwd;
        online.remove(u.uid);
        return ok();
    }

    // ---------------------------------------------------------------- dictionaries

    JsonObject flatDict() {
        JsonObject o = new JsonObject();
        String[][] keys = {{"industry", "industry"}, {"postition", "position"}, {"area", "city"}, {"major", "major"}, {"com", "com"}};
        for (String[] k : keys) {
            JsonObject m = new JsonObject();
            new TreeMap<>(names.get(k[1])).forEach((v, n) -> m.addProperty(String.valueOf(v), n));
            o.add(k[0], m);
        }
        return o;
    }

    JsonObject dictAll(Req q) {
        String t = need(q, "type", "字典类型");
        if (t.equals("com")) return o("dict", seed.getAsJsonObject("dict").getAsJsonObject("com"));
        if (!List.of("city", "industry", "position", "major").contains(t)) throw new Fail(4, "未知的字典类型: " + t);
        return o("dict", seed.getAsJsonObject("dict").get(t));
    }

    JsonObject boleArea(Req q) {
        need(q, "type", "统计类型");
        int pc = num(q.get("parent_code"), -1);
        List<JsonObject> l = new ArrayList<>();
        // SelectAreaActivity asks for the next level by the tapped row's pcode: here that is the row's own code.
        for (JsonObject e : list(seed.getAsJsonObject("dict").getAsJsonArray("city")))
            if (i(e, "pcode") == Math.max(pc, 0)) l.add(o("pcode", i(e, "value"), "name", s(e, "name"), "value", i(e, "value"), "last", i(e, "last")));
        return o("item", arr(l));
    }

    JsonObject banners(Req q) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) a.add(img(q, e.getAsString()));
        return o("item", a);
    }

    // ---------------------------------------------------------------- jobs and companies

    JsonObject jobItem(JsonObject j) {
        JsonObject c = companies.get(i(j, "company_id"));
        return o("id", i(j, "id"), "name", s(j, "name"), "position_name", name("position", i(j, "position_id")),
                "payd", name("com", i(j, "payd")), "area_name", name("city", i(j, "areaid")),
                "publish_time", s(j, "publish_time"), "company_name", s(c, "name"), "company_id", i(j, "company_id"));
    }

    List<JsonObject> jobList(Req q, User u, boolean search) {
        List<Predicate<JsonObject>> f = new ArrayList<>();
        String kw = search ? q.get("search[keyword]") : q.get("name");
        if (kw != null && !kw.isEmpty())
            f.add(j -> (s(j, "name") + s(companies.get(i(j, "company_id")), "name") + name("position", i(j, "position_id"))).contains(kw));
        filter(f, search ? "search[company_id]" : "company_id", q, (j, v) -> i(j, "company_id") == v);
        if (!search) {
            filter(f, "id", q, (j, v) -> i(j, "id") == v);
            filter(f, "areaid", q, (j, v) -> under("city", i(j, "areaid"), v));
            filter(f, "iid", q, (j, v) -> under("industry", iid(j), v));
            filter(f, "position_id", q, (j, v) -> under("position", i(j, "position_id"), v));
            filter(f, "payd", q, (j, v) -> i(j, "payd") == v);
            filter(f, "annal_income", q, (j, v) -> i(j, "payd") == v);
            filter(f, "exp", q, (j, v) -> i(j, "exp") == v);
            filter(f, "education", q, (j, v) -> i(j, "education") == v);
            filter(f, "pr", q, (j, v) -> i(companies.get(i(j, "company_id")), "pr") == v);
            filter(f, "scope", q, (j, v) -> i(companies.get(i(j, "company_id")), "scope") == v);
            String since = q.get("publish_time");
            if (since != null && since.matches("\\d{4}-\\d\\d-\\d\\d.*")) f.add(j -> s(j, "publish_time").compareTo(since) >= 0);
            User me = u != null ? u : users.get(num(q.get("uid"), -1));
            if (f.isEmpty() && (kw == null || kw.isEmpty()) && me != null) {
                // No filter: the user's opportunities, from the job wish of the resume.
                JsonObject w = me.resume.getAsJsonObject("resume");
                int wi = i(w, "iid"), wa = i(w, "areaid");
                Set<Integer> wp = ints(s(w, "job_id"));
                if ("1".equals(q.get("my_other_industry"))) f.add(j -> wi == 0 || !under("industry", iid(j), wi));
                else if (wi != 0 || !wp.isEmpty())
                    f.add(j -> (wi != 0 && under("industry", iid(j), wi)) || wp.stream().anyMatch(p -> under("position", i(j, "position_id"), p)));
                if (wa != 0) f.add(j -> under("city", i(j, "areaid"), wa) || under("city", wa, i(j, "areaid")));
            }
        }
        return jobs.values().stream().filter(j -> f.stream().allMatch(p -> p.test(j)))
                .sorted(Comparator.comparing((JsonObject j) -> s(j, "publish_time")).reversed()).map(this::jobItem)
                .collect(Collectors.toList());
    }

    /** The screens of job-list show its count as the number of jobs found, all pages together. */
    JsonObject jobListPage(Req q, User u) {
        List<JsonObject> l = jobList(q, u, false);
        JsonObject p = page(q, l, "totalCount");
        p.addProperty("count", String.valueOf(l.size()));
        return p;
    }

    interface Match {
        boolean test(JsonObject o, int v);
    }

    /** A filter of one or more codes (the selectors send lists): a row matches any of them. */
    static void filter(List<Predicate<JsonObject>> f, String key, Req q, Match m) {
        Set<Integer> want = ints(q.get(key));
        if (!want.isEmpty()) f.add(o -> want.stream().anyMatch(v -> m.test(o, v)));
    }

    int iid(JsonObject job) {
        return i(companies.get(i(job, "company_id")), "iid");
    }

    JsonObject jobDetail(Req q) {
        JsonObject j = job(needInt(q, "id", "职位"));
        JsonObject c = companies.get(i(j, "company_id"));
        JsonObject o = j.deepCopy();
        o.addProperty("postition_name", name("position", i(j, "position_id")));
        o.addProperty("company_icon", img(q, s(c, "logo")));
        o.addProperty("company_name", s(c, "name"));
        o.addProperty("area_name", name("city", i(j, "areaid")));
        o.addProperty("created", s(j, "publish_time"));
        for (String k : List.of("payd", "education", "exp", "type", "needs")) o.addProperty(k, name("com", i(j, k)));
        return o;
    }

    /** A company reads the resume the user sent it: a record of who read it. */
    void viewed(User u, int companyId) {
        u.reads.removeIf(r -> i(r, "company_id") == companyId);
        u.reads.add(0, o("id", ++nextId, "company_id", companyId, "created", now()));
    }

    JsonObject companyInfo(Req q) {
        JsonObject c = company(needInt(q, "id", "企业")).deepCopy();
        c.addProperty("logo", img(q, s(c, "logo")));
        c.addProperty("industry_name", name("industry", i(c, "iid")));
        c.addProperty("area_name", name("city", i(c, "areaid")));
        // The screens show type, size and welfare as they come: their names, not their codes.
        c.addProperty("pr", name("com", i(c, "pr")));
        c.addProperty("scope", name("com", i(c, "scope")));
        c.addProperty("welfare", ints(s(c, "welfare")).stream().sorted().map(w -> name("com", w)).collect(Collectors.joining(",")));
        List<JsonObject> cs = companyComments(i(c, "id"));
        // Good rating: the share of comments scoring 4 or 5, in percent.
        c.addProperty("good", cs.isEmpty() ? 0 : (int) (100 * cs.stream().filter(x -> num(s(x, "score"), 0) >= 4).count() / cs.size()));
        return c;
    }

    JsonObject companyItem(Req q, JsonObject c) {
        long n = jobs.values().stream().filter(j -> i(j, "company_id") == i(c, "id")).count();
        return o("id", i(c, "id"), "type", name("com", i(c, "pr")), "pr", name("com", i(c, "pr")), "name", s(c, "name"),
                "logo", img(q, s(c, "logo")), "job_num", String.valueOf(n), "area_name", name("city", i(c, "areaid")));
    }

    /** Companies found, the popular first: by their open jobs plus the applications they got. */
    List<JsonObject> companyList(Req q) {
        List<Predicate<JsonObject>> f = new ArrayList<>();
        String kw = q.get("search[keyword]");
        if (kw != null && !kw.isEmpty()) f.add(c -> s(c, "name").contains(kw) || s(c, "content").contains(kw));
        filter(f, "search[pr]", q, (c, v) -> i(c, "pr") == v);
        filter(f, "search[iid]", q, (c, v) -> under("industry", i(c, "iid"), v));
        filter(f, "search[scope]", q, (c, v) -> i(c, "scope") == v);
        Map<Integer, Integer> score = new HashMap<>();
        jobs.values().forEach(j -> score.merge(i(j, "company_id"), 1, Integer::sum));
        users.values().forEach(u -> u.applied.forEach(a -> score.merge(i(job(i(a, "job_id")), "company_id"), 1, Integer::sum)));
        return companies.values().stream().filter(c -> f.stream().allMatch(p -> p.test(c)))
                .sorted(Comparator.comparing((JsonObject c) -> score.getOrDefault(i(c, "id"), 0)).reversed())
                .map(c -> companyItem(q, c)).collect(Collectors.toList());
    }

    List<JsonObject> hotJobs() {
        Map<Integer, Long> n = jobs.values().stream().collect(Collectors.groupingBy(j -> i(j, "position_id"), Collectors.counting()));
        return n.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                .map(e -> o("id", e.getKey(), "total", String.valueOf(e.getValue()), "name", name("position", e.getKey())))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- favourites, applications

    JsonObject addFavApply(Req q, List<JsonObject> list, String dup) {
        int id = job(needInt(q, "id", "职位")).get("id").getAsInt();
        if (list.stream().anyMatch(x -> i(x, "job_id") == id)) throw new Fail(1, dup);
        list.add(0, o("id", ++nextId, "job_id", id, "created", now()));
        return ok();
    }

    JsonObject apply(Req q, User u) {
        JsonObject base = u.resume.getAsJsonObject("base");
        if (s(base, "name").isEmpty()) throw new Fail(1, "请先完善简历的基本信息");
        addFavApply(q, u.applied, "已投递过该职位");
        JsonObject j = job(needInt(q, "id", "职位")), c = companies.get(i(j, "company_id"));
        viewed(u, i(c, "id"));
        u.msgs.add(o("id", ++nextId, "type", "22", "sender", s(c, "name"), "job_name", s(j, "name"), "notify_id", i(j, "id"),
                "content", "您的简历已投递到「" + s(j, "name") + "」，企业将尽快查看。", "created", now(), "read", false));
        return ok();
    }

    static JsonObject del(List<JsonObject> list, int id, String what) {
        list.remove(find(list, id, what));
        return ok();
    }

    List<JsonObject> jobRecords(List<JsonObject> list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : list) {
            JsonObject j = jobs.get(i(r, "job_id")), c = companies.get(i(j, "company_id"));
            l.add(o("id", i(r, "id"), "job_id", i(j, "id"), "company_name", s(c, "name"),
                    "company_industry", name("industry", i(c, "iid")), "job_name", s(j, "name"), "created", s(r, "created")));
        }
        return l;
    }

    JsonObject viewRecords(Req q, User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : u.reads) {
            JsonObject c = companies.get(i(r, "company_id"));
            l.add(o("id", i(r, "id"), "company_id", i(c, "id"), "company_name", s(c, "name"), "iid", name("industry", i(c, "iid")),
                    "scope", name("com", i(c, "scope")), "pr", name("com", i(c, "pr")), "created", s(r, "created")));
        }
        return page(q, l, "total_count");
    }

    // ---------------------------------------------------------------- messages, authentication

    /** Also polled by MsgService without a user (uid 0): then there is nothing unread. */
    JsonObject msgCount(Req q, User u) {
        int uid = num(q.get("uid"), 0);
        User me = users.get(uid);
        if (uid != 0 && me == null) throw new Fail(3, "用户不存在");
        JsonObject n = new JsonObject();
        int all = 0;
        for (String t : MSG_TYPES) {
            long c = me == null ? 0 : me.msgs.stream().filter(m -> s(m, "type").equals(t) && !m.get("read").getAsBoolean()).count();
            n.addProperty(t, String.valueOf(c));
            all += c;
        }
        JsonArray a = new JsonArray();
        if (all > 0) a.add(n);
        return o("item", a);
    }

    JsonObject msgs(Req q, User u) {
        String t = need(q, "type", "消息类型");
        if (!Arrays.asList(MSG_TYPES).contains(t)) throw new Fail(4, "未知的消息类型");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : u.msgs)
            if (s(m, "type").equals(t)) {
                JsonObject c = m.deepCopy();
                c.remove("read");
                c.addProperty("from", s(m, "sender"));
                c.addProperty("url", "index.php?r=h5/notify&uid=" + u.uid + "&id=" + i(m, "id"));
                // An evaluation notice tells which evaluation it is of: the company's of the user, or the user's comment.
                if (t.equals("31")) c.addProperty("type", u.tome.stream().anyMatch(x -> i(x, "id") == i(m, "rating_id")) ? "employee_rating" : "company_rating");
                l.add(0, c);
            }
        return o("item", arr(l));
    }

    JsonObject msgRead(Req q, User u) {
        String t = need(q, "type", "消息类型");
        u.msgs.stream().filter(m -> s(m, "type").equals(t)).forEach(m -> m.addProperty("read", true));
        return ok();
    }

    JsonObject msgAgree(Req q, User u) {
        JsonObject m = find(u.msgs, needInt(q, "msg_id", "消息"), "消息");
        if (!s(m, "type").equals("23")) throw new Fail(1, "该消息无需确认");
        if (i(m, "voted") != 0) throw new Fail(1, "已处理过该认证");
        boolean yes = num(need(q, "agree", "是否同意"), 0) == 1;
        m.addProperty("voted", 1);
        m.addProperty("agree_cn", yes ? "已同意" : "已拒绝");
        return ok();
    }

    JsonObject isProfile(Req q, User u) {
        User me = users.get(num(q.get("uid"), -1));
        if (me == null) throw new Fail(3, "请先登录");
        if (me.auth == 1) throw new Fail(1, "您的实名认证正在审核中");
        if (me.auth == 2) throw new Fail(1, "您已通过实名认证");
        return ok();
    }

    JsonObject checkProfile(Req q, User u) {
        User me = users.get(num(q.get("uid"), -1));
        if (me == null) throw new Fail(3, "请先登录");
        String card = need(q, "idcard", "证件号");
        if (!card.matches("\\d{17}[\\dXx]")) throw new Fail(4, "证件号格式错误");
        if (!q.files.containsKey("file_z") || !q.files.containsKey("file_f")) throw new Fail(4, "请上传证件正反面照片");
        if (me.auth != 0) throw new Fail(1, "请勿重复提交认证");
        for (String k : List.of("file_z", "file_f")) files.put("upload/auth-" + me.uid + "-" + k + ".jpg", q.files.get(k));
        me.idcard = card;
        me.auth = 1;
        me.msgs.add(o("id", ++nextId, "type", "11", "sender", "Sellavio", "content", "实名认证资料已提交，请等待审核。", "created", now(), "read", false));
        return ok();
    }

    // ---------------------------------------------------------------- comments and evaluations

    JsonObject rate(Req q, User u) {
        JsonObject c = company(needInt(q, "company_id", "企业"));
        int score = needInt(q, "score", "评分");
        if (score < 1 || score > 5) throw new Fail(4, "评分应在1到5之间");
        String content = need(q, "rt[info][content]", "点评内容");
        if (comments.stream().anyMatch(x -> i(x, "uid") == u.uid && i(x, "company_id") == i(c, "id"))) throw new Fail(1, "您已点评过该企业");
        JsonArray detail = new JsonArray();
        for (JsonElement d : seed.getAsJsonArray("rating_dict")) {
            String v = q.get("rt[logs][key][" + i(d.getAsJsonObject(), "id") + "]");
            if (v != null && !v.isEmpty()) detail.add(o("score", v, "score_name", s(d.getAsJsonObject(), "name")));
        }
        comments.add(o("id", ++nextId, "uid", u.uid, "company_id", i(c, "id"), "score", String.valueOf(score), "content", content,
                "created", now(), "detail", detail));
        return ok();
    }

    /** A company's comments, the writer shown by the first letter of the name and the job held there. */
    List<JsonObject> companyComments(int companyId) {
        JsonObject c = company(companyId);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : comments) {
            if (i(x, "company_id") != companyId) continue;
            JsonObject out = x.deepCopy(), base = new JsonObject();
            out.remove("detail");
            out.addProperty("company_name", s(c, "name"));
            out.addProperty("company_industry", name("industry", i(c, "iid")));
            User w = users.get(i(x, "uid"));
            if (w != null) {
                base = w.resume.getAsJsonObject("base");
                out.addProperty("employee_name", s(base, "name").isEmpty() ? "匿名" : s(base, "name").charAt(0) + "**");
                for (JsonObject wk : list(w.resume.getAsJsonArray("work")))
                    for (JsonObject in : s(c, "name").contains(s(wk, "company")) ? list(wk.getAsJsonArray("infos")) : List.<JsonObject>of()) {
                        out.addProperty("employee_department", s(in, "department"));
                        out.addProperty("employee_postition", s(in, "title"));
                    }
            }
            out.addProperty("member_icon", s(base, "icon"));
            l.add(0, out);
        }
        return l;
    }

    JsonObject evalList(List<JsonObject> list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : list) {
            JsonObject c = companies.get(i(x, "company_id"));
            l.add(o("id", i(x, "id"), "company_name", s(c, "name"), "score", s(x, "score"), "created", s(x, "created"),
                    "company_industry", name("industry", i(c, "iid"))));
        }
        return o("list", arr(l));
    }

    JsonObject evalOne(JsonObject x) {
        JsonObject c = companies.get(i(x, "company_id")), r = x.deepCopy();
        r.remove("detail");
        r.addProperty("company_name", s(c, "name"));
        r.addProperty("industry_name", name("industry", i(c, "iid")));
        return o("rating", r, "detail", x.has("detail") ? x.get("detail") : new JsonArray());
    }

    JsonObject reply(Req q, List<JsonObject> list) {
        JsonObject x = find(list, needInt(q, "id", "评价"), "评价");
        String text = need(q, "reply", "回复内容");
        if (!s(x, "reply").isEmpty()) throw new Fail(1, "已回复过该评价");
        x.addProperty("reply", text);
        x.addProperty("reply_time", now());
        return ok();
    }

    /** The seed companies named in the user's work experience. */
    JsonObject workedCompanies(Req q, User u) {
        List<JsonObject> work = list(u.resume.getAsJsonArray("work")), l = companies.values().stream()
                .filter(c -> work.stream().anyMatch(w -> !s(w, "company").isEmpty() && s(c, "name").contains(s(w, "company"))))
                .map(c -> companyItem(q, c)).collect(Collectors.toList());
        q.p.put("page", q.get("from")); // this list is paged by "from" (the page) and "size"
        q.p.put("pagesize", q.get("size"));
        return o("item", page(q, l, "totalCount"));
    }

    // ---------------------------------------------------------------- statistics

    /**
     * Rows for bole, by salary: type income (of a position), rivalry (of the user's wished industry, with each salary's
     * share), all (of an industry).
     */
    JsonObject bole(Req q) {
        String type = need(q, "type", "统计类型");
        User me = users.get(num(q.get("uid"), -1));
        int area = num(q.get("areaid"), 0), pos = num(q.get("position_id"), 0),
                iidQ = num(q.get("iid"), type.equals("rivalry") && me != null ? i(me.resume.getAsJsonObject("resume"), "iid") : 0);
        List<JsonObject> js = jobs.values().stream().filter(j -> area == 0 || under("city", i(j, "areaid"), area))
                .collect(Collectors.toList());
        Map<Integer, List<JsonObject>> groups = new TreeMap<>();
        if (type.equals("income")) { // the people (as resumes lists them) by their wished salary
            for (User o : users.values()) {
                JsonObject w = o.resume.getAsJsonObject("resume");
                if (o != me && !s(o.resume.getAsJsonObject("base"), "name").isEmpty() && i(w, "payd") != 0 && (area == 0 || under("city", i(w, "areaid"), area))
                        && (pos == 0 || ints(s(w, "job_id")).stream().anyMatch(p -> under("position", p, pos))))
                    groups.computeIfAbsent(i(w, "payd"), k -> new ArrayList<>()).add(w);
            }
        } else if (List.of("all", "rivalry").contains(type))
            js.stream().filter(j -> iidQ == 0 || under("industry", iid(j), iidQ)).forEach(j -> groups.computeIfAbsent(i(j, "payd"), k -> new ArrayList<>()).add(j));
        else throw new Fail(4, "未知的统计类型");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
            int k = g.getKey(), n = g.getValue().size(), all = groups.values().stream().mapToInt(List::size).sum();
            String a = String.valueOf(area), ks = String.valueOf(k);
            JsonObject r = type.equals("rivalry") ? o("area_id", area, "iid", iidQ, "iid_cn", name("industry", iidQ), "payd", k, "payd_cn",
                    name("com", k), "rate", String.valueOf(100 * n / all), "query_params", o("payd", ks, "iid", iidQ == 0 ? "" : String.valueOf(iidQ), "areaid", a))
                    : type.equals("income") ? o("areaid", area, "payd", k, "payd_cn", name("com", k), "postition_id", pos, "postition_id_cn",
                    name("position", pos), "query_params", o("areaid", a, "payd", ks, "postition_id", String.valueOf(pos)))
                    : o("areaid", area, "iid_cn", iidQ == 0 ? "全部行业" : name("industry", iidQ), "income", income(k), "payd_cn", name("com", k),
                    "query_params", o("payd", ks, "iid", iidQ == 0 ? "" : String.valueOf(iidQ), "annal_income", ks));
            o("id", rows.size() + 1, "num", n, "created", now(), "areaid_cn", area == 0 ? "全部" : name("city", area)).entrySet()
                    .forEach(e -> r.add(e.getKey(), e.getValue()));
            rows.add(r);
        }
        String url = "index.php?r=h5/chart&type=" + type + "&areaid=" + area + "&iid=" + iidQ + "&position_id=" + pos + "&uid=" + (me == null ? 0 : me.uid);
        return o("imgurl", url, "list", arr(rows));
    }

    String income(int payd) {
        for (JsonElement e : seed.getAsJsonObject("dict").getAsJsonObject("com").getAsJsonArray("salary"))
            if (i(e.getAsJsonObject(), "value") == payd) return s(e.getAsJsonObject(), "income");
        return "";
    }

    /** People with the same wished area, position and salary (other users' resumes). */
    JsonObject colleagues(Req q, User u) {
        Set<Integer> area = ints(q.get("areaid")), pos = ints(q.get("postition_id")), pay = ints(q.get("payd"));
        List<JsonObject> l = new ArrayList<>();
        for (User o : users.values()) {
            JsonObject w = o.resume.getAsJsonObject("resume"), b = o.resume.getAsJsonObject("base");
            if (o == u || s(b, "name").isEmpty()) continue;
            if (!area.isEmpty() && area.stream().noneMatch(a -> under("city", i(w, "areaid"), a))) continue;
            if (!pos.isEmpty() && ints(s(w, "job_id")).stream().noneMatch(p -> pos.stream().anyMatch(x -> under("position", p, x)))) continue;
            if (!pay.isEmpty() && !pay.contains(i(w, "payd"))) continue;
            JsonArray work = o.resume.getAsJsonArray("work");
            l.add(o("name", s(b, "name").charAt(0) + "**", "hname", s(b, "name").charAt(0) + "先生/女士", "areaid_cn", name("city", i(w, "areaid")),
                    "postition_cn", ints(s(w, "job_id")).stream().map(p -> name("position", p)).collect(Collectors.joining(",")),
                    "created", s(b, "created"), "payd", name("com", i(w, "payd")),
                    "companyname_now", work.size() == 0 ? "" : s(work.get(work.size() - 1).getAsJsonObject(), "company")));
        }
        JsonObject p = page(q, l, "totalCount");
        p.addProperty("count", String.valueOf(l.size()));
        return o("item", p);
    }

    // ---------------------------------------------------------------- resume

    JsonObject resume(User u) {
        JsonObject r = u.resume.deepCopy();
        JsonObject b = r.getAsJsonObject("base"), w = r.getAsJsonObject("resume");
        // The overview's completeness: a tenth for each part of the resume that is filled in.
        int parts = (s(b, "name").isEmpty() ? 0 : 1) + (i(w, "iid") == 0 ? 0 : 1) + (s(b, "eval_content").isEmpty() ? 0 : 1);
        for (String k : List.of("edu", "traning", "cert", "educert", "lang", "work", "skill")) parts += r.getAsJsonArray(k).size() > 0 ? 1 : 0;
        w.addProperty("complete", parts * 10);
        b.addProperty("sex_cn", name("com", i(b, "sex")));
        b.addProperty("is_marry_cn", name("com", i(b, "is_marry")));
        b.addProperty("living_city_cn", name("city", i(b, "living_city")));
        b.addProperty("home_city_cn", name("city", i(b, "home_city")));
        w.addProperty("iid_cn", name("industry", i(w, "iid")));
        w.addProperty("areaid_cn", name("city", i(w, "areaid")));
        w.addProperty("job_id_cn", ints(s(w, "job_id")).stream().map(p -> name("position", p)).collect(Collectors.joining(",")));
        for (String k : List.of("work_type", "find_status", "report_date")) w.addProperty(k + "_cn", name("com", i(w, k)));
        for (JsonElement e : r.getAsJsonArray("lang"))
            for (String k : List.of("name", "read", "listen", "say", "write")) e.getAsJsonObject().addProperty(k + "_cn", name("com", i(e.getAsJsonObject(), k)));
        return r;
    }

    void rid(Req q, User u, String key) {
        int rid = i(u.resume.getAsJsonObject("base"), "rid");
        if (num(need(q, key, "简历ID"), -1) != rid) throw new Fail(4, "简历不存在");
    }

    JsonObject ubase(Req q, User u) {
        rid(q, u, "rid");
        JsonObject b = u.resume.getAsJsonObject("base");
        need(q, "base[name]", "姓名");
        String mail = q.get("base[email]");
        if (mail != null && !mail.isEmpty() && !mail.contains("@")) throw new Fail(4, "邮箱格式错误");
        copy(q, "base", b, "base[IDTYPE]");
        b.addProperty("modified", now());
        return ok();
    }

    JsonObject ubaseIcon(Req q, User u) {
        rid(q, u, "icon[rid]");
        u.resume.getAsJsonObject("base").addProperty("icon", need(q, "icon[icon]", "头像"));
        return ok();
    }

    JsonObject uwish(Req q, User u) {
        rid(q, u, "wish[id]");
        JsonObject w = u.resume.getAsJsonObject("resume");
        copy(q, "wish", w, "wish[id]");
        w.addProperty("id", i(u.resume.getAsJsonObject("base"), "rid"));
        w.addProperty("modified", now());
        return ok();
    }

    static final Map<String, String> REQUIRED = Map.of("edu", "name", "traning", "lesson", "cert", "name", "educert", "name",
            "lang", "name", "work", "company", "skill", "name");

    /** Adds an entry to a resume section, or (eval) sets the self-assessment. */
    JsonObject uresumeAll(Req q, User u) {
        rid(q, u, "resume[id]");
        String m = need(q, "resume[mname]", "简历模块");
        if (m.equals("eval")) {
            u.resume.getAsJsonObject("base").addProperty("eval_content", need(q, "eval[eval_content]", "自我评价"));
            return ok();
        }
        if (!REQUIRED.containsKey(m)) throw new Fail(4, "未知的简历模块: " + m);
        JsonObject e = o("id", ++nextId, "rid", i(u.resume.getAsJsonObject("base"), "rid"), "created", now(), "modified", now());
        copy(q, m, e);
        if (s(e, REQUIRED.get(m)).isEmpty() || s(e, REQUIRED.get(m)).equals("0")) throw new Fail(4, "请填写完整的信息");
        if (m.equals("work")) e.add("infos", new JsonArray());
        if (m.equals("traning")) e.addProperty("name", s(e, "company"));
        u.resume.getAsJsonArray(m).add(e);
        return ok();
    }

    JsonObject uworkInfo(Req q, User u) {
        rid(q, u, "resume[id]");
        JsonObject w = find(list(u.resume.getAsJsonArray("work")), needInt(q, "workinfo[workid]", "工作经历"), "工作经历");
        need(q, "workinfo[title]", "职位名称");
        JsonObject e = o("id", ++nextId, "workid", i(w, "id"), "created", now(), "modified", now());
        copy(q, "workinfo", e);
        w.getAsJsonArray("infos").add(e);
        return ok();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static boolean removeId(JsonArray a, int id) {
        for (int k = 0; k < a.size(); k++)
            if (i(a.get(k).getAsJsonObject(), "id") == id) {
                a.remove(k);
                return true;
            }
        return false;
    }

    JsonObject resumeDel(Req q, User u) {
        int id = needInt(q, "itemid", "条目");
        String m = need(q, "itemname", "简历模块");
        boolean done = false;
        if (m.equals("workinfo")) {
            for (JsonElement w : u.resume.getAsJsonArray("work")) done |= removeId(w.getAsJsonObject().getAsJsonArray("infos"), id);
        } else if (REQUIRED.containsKey(m) || m.equals("edu_cert")) {
            done = removeId(u.resume.getAsJsonArray(m.equals("edu_cert") ? "educert" : m), id);
        } else throw new Fail(4, "未知的简历模块: " + m);
        if (!done) throw new Fail(5, "条目不存在");
        return ok();
    }

    // ---------------------------------------------------------------- cards and files

    JsonObject dcard(Req q, User u) {
        int id = needInt(q, "id", "名片");
        for (JsonElement w : u.resume.getAsJsonArray("work"))
            if (removeId(w.getAsJsonObject().getAsJsonArray("infos"), id)) return new JsonObject();
        throw new Fail(5, "名片不存在");
    }

    /** A business card goes to the user's latest work experience, as a card of that job. */
    JsonObject newCard(Req q, User u) {
        if (num(need(q, "ACC", "帐号"), 0) != u.uid) throw new Fail(3, "帐号不符");
        String n = need(q, "NAME", "名片名称");
        JsonArray works = u.resume.getAsJsonArray("work");
        if (works.size() == 0) throw new Fail(1, "请先添加工作经历");
        JsonObject w = works.get(works.size() - 1).getAsJsonObject();
        w.getAsJsonArray("infos").add(o("id", ++nextId, "workid", i(w, "id"), "title", n, "content", q.get("REMARK"),
                "picurl", q.get("IMGURL"), "created", now(), "modified", now()));
        return o("result", true);
    }

    JsonObject upload(Req q) {
        if (q.files.isEmpty()) throw new Fail(4, "没有上传文件");
        byte[] b = q.files.values().iterator().next();
        if (b.length == 0) throw new Fail(4, "文件为空");
        String path = "upload/" + Long.toHexString(random.nextLong()) + ".jpg";
        files.put(path, b);
        return o("result", true, "url", img(q, path));
    }

    /** An uploaded file, or for the seed's static/ names a plain placeholder (one grey-blue pixel). */
    public synchronized byte[] file(String path) {
        return path.startsWith("static/") ? Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPoWnICAAOyAfccvbJ/AAAAAElFTkSuQmCC") : files.get(path);
    }

    // ---------------------------------------------------------------- h5 pages

    public synchronized String page(String route, Req q) {
        StringBuilder sb = new StringBuilder();
        if (route.equals("h5/chart")) {
            for (JsonElement e : bole(q).getAsJsonArray("list")) {
                JsonObject r = e.getAsJsonObject();
                sb.append("<p>").append(h(r, "payd_cn")).append(": ").append(h(r, "num"))
                        .append("<span style=\"display:inline-block;background:#3a7;width:").append(20 * i(r, "num")).append("px\">&nbsp;</span></p>");
            }
            return sb.toString();
        }
        if (route.equals("h5/user-protocol")) return "<h2>用户协议</h2><p>注册即表示同意本协议。</p>";
        User u = users.get(num(q.get("uid"), -1));
        if (u == null) throw new Fail(3, "用户不存在");
        if (route.equals("h5/resume-preview")) {
            JsonObject r = resume(u), b = r.getAsJsonObject("base");
            sb.append("<h2>").append(h(b, "name")).append("</h2><p>").append(h(b, "mobile")).append(" ").append(h(b, "email"))
                    .append("</p><p>").append(h(b, "eval_content")).append("</p>");
            for (String k : List.of("work", "edu"))
                for (JsonElement e : r.getAsJsonArray(k)) {
                    JsonObject w = e.getAsJsonObject();
                    sb.append("<p>").append(h(w, k.equals("work") ? "company" : "name")).append(" ").append(h(w, "sdate")).append(" - ").append(h(w, "edate")).append("</p>");
                }
        } else if (route.equals("h5/notify") || route.equals("h5/face-notify")) {
            for (JsonObject m : route.equals("h5/notify") ? List.of(find(u.msgs, needInt(q, "id", "消息"), "消息"))
                    : u.msgs.stream().filter(m -> s(m, "type").equals("21")).collect(Collectors.toList())) {
                m.addProperty("read", true);
                sb.append("<h3>").append(h(m, "sender")).append("</h3><p>").append(h(m, "job_name")).append("</p><p>")
                        .append(h(m, "content")).append("</p><p>").append(h(m, "created")).append("</p>");
            }
        } else throw new Fail(404, "页面不存在");
        return sb.toString();
    }

    static String h(JsonObject o, String k) {
        return ApiServer.esc(s(o, k));
    }
}
