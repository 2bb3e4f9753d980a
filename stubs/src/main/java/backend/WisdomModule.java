// Backend stand-in: the Wisdom module (think-tank home, level-up progress, step counts and rewards, daily host tasks).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Content is the seed "wisdom": top, sections, level_up.need (invitees needed for each level), step rules, and
 * host_task (one task a day, task id = the date, ending at midnight; its hots list the hosts to follow).
 */
public class WisdomModule implements Module {

    private final Store store;
    /** Step days by member, newest first: date, steps, sugar (the reward of that day, 0 until given). */
    private final Map<String, List<JsonObject>> steps = new HashMap<>();
    /** Host task proofs, oldest first: member_id, task_id, hot_id, title, coin, person_num, end (epoch s), image, settled. */
    private final List<JsonObject> proofs = new ArrayList<>();

    WisdomModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return home();
            case "1002":
                return levelUp(store.member(data));
            case "1003":
                return stepInfo(store.member(data), null);
            case "1004":
                return stepInfo(store.member(data), data);
            case "1005":
                return uploadSteps(store.member(data), data.has("num") ? data.get("num").getAsInt() : -1);
            case "1006":
                return hosts(data);
            case "1007":
                return submit(store.member(data), data);
            case "1008":
                return currentTask(store.member(data));
            case "1009":
                return finished(store.member(data), data);
            default:
                throw new Fail("Wisdom " + code + " 不存在");
        }
    }

    private JsonObject wisdom() {
        return store.seed.getAsJsonObject("wisdom");
    }

    /** Epoch seconds of the coming midnight: today's task ends then. */
    private static long midnight() {
        return LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private JsonElement home() {
        JsonObject top = wisdom().getAsJsonObject("top").deepCopy();
        top.addProperty("time", midnight() - System.currentTimeMillis() / 1000);
        JsonObject reply = new JsonObject();
        reply.add("top", top);
        reply.add("wisdom", wisdom().getAsJsonArray("sections"));
        return reply;
    }

    /** Progress to the next member level, counted in the members the member invited. */
    private JsonElement levelUp(JsonObject member) {
        int invited = 0;
        for (JsonObject m : store.members.values()) {
            invited += Store.str(m, "parent_id").equals(Store.str(member, "_id")) ? 1 : 0;
        }
        JsonObject levelUp = wisdom().getAsJsonObject("level_up");
        String next = String.valueOf(Integer.parseInt(Store.str(member, "level").isEmpty() ? "1" : Store.str(member, "level")) + 1);
        JsonObject nextLevel = Store.find(store.list("member_levels"), "level", next);
        JsonObject reply = new JsonObject();
        reply.addProperty("title", "升级进度");
        reply.addProperty("already", "已邀请" + invited + "人");
        reply.addProperty("link_url", Store.str(levelUp, "link_url"));
        if (nextLevel == null || !levelUp.getAsJsonObject("need").has(next)) {
            reply.addProperty("percent", 100);
            reply.addProperty("str1", "您已是最高等级");
            reply.addProperty("str2", "");
            return reply;
        }
        int need = levelUp.getAsJsonObject("need").get(next).getAsInt();
        reply.addProperty("percent", Math.min(100, invited * 100 / need));
        reply.addProperty("str1", "邀请" + need + "人可升级为" + Store.str(nextLevel, "title"));
        reply.addProperty("str2", invited >= need ? "已达到升级条件" : "还需邀请" + (need - invited) + "人");
        return reply;
    }

    private List<JsonObject> days(JsonObject member) {
        return steps.computeIfAbsent(Store.str(member, "_id"), k -> new ArrayList<>());
    }

    private JsonObject today(JsonObject member) {
        List<JsonObject> days = days(member);
        String date = LocalDate.now().toString();
        if (days.isEmpty() || !Store.str(days.get(0), "date").equals(date)) {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("steps", 0);
            day.addProperty("sugar", 0);
            days.add(0, day);
        }
        return days.get(0);
    }

    private String km(int count) {
        return String.format(Locale.ROOT, "%.2f", count * wisdom().getAsJsonObject("step").get("km_per_step").getAsDouble());
    }

    /** Today's figures and the step days (the first page, or the page asked for). */
    private JsonElement stepInfo(JsonObject member, JsonObject paging) {
        JsonObject today = today(member);
        int mine = today.get("steps").getAsInt();
        int total = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject day : days(member)) {
            total += day.get("sugar").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("title", day.get("steps").getAsInt() + "步");
            row.addProperty("time", Store.str(day, "date"));
            row.addProperty("sugar", "+" + day.get("sugar").getAsInt());
            rows.add(row);
        }
        int others = 0;
        int fewer = 0;
        for (Map.Entry<String, List<JsonObject>> e : steps.entrySet()) {
            if (!e.getKey().equals(Store.str(member, "_id"))) {
                others++;
                JsonObject day = e.getValue().isEmpty() ? null : e.getValue().get(0);
                boolean counted = day != null && Store.str(day, "date").equals(Store.str(today, "date"));
                fewer += !counted || day.get("steps").getAsInt() < mine ? 1 : 0;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("desc", "今日已走" + mine + "步，目标" + Store.str(store.config(), "target_num") + "步");
        reply.addProperty("kilometer_title", "今日里程(公里)");
        reply.addProperty("kilometer_num", km(mine));
        reply.addProperty("sugar_title", "今日奖励");
        reply.addProperty("sugar_num", today.get("sugar").getAsInt());
        reply.addProperty("total_sugar_title", "累计奖励");
        reply.addProperty("total_sugar_num", total);
        reply.addProperty("compared", others == 0 ? 1.0 : (double) fewer / others);
        reply.add("data", Store.page(rows, paging == null ? new JsonObject() : paging));
        return reply;
    }

    /** Keeps the day's highest count; the first upload that reaches min_steps gives the day's sugar, once. */
    private JsonElement uploadSteps(JsonObject member, int num) {
        if (num < 0) {
            throw new Fail("步数不正确");
        }
        JsonObject rule = wisdom().getAsJsonObject("step");
        JsonObject today = today(member);
        int count = Math.max(num, today.get("steps").getAsInt());
        today.addProperty("steps", count);
        String str;
        if (today.get("sugar").getAsInt() > 0) {
            str = "今日运动奖励已领取，步数已更新";
        } else if (count < rule.get("min_steps").getAsInt()) {
            str = "今日步数满" + rule.get("min_steps").getAsInt() + "步可领取奖励";
        } else {
            int sugar = Math.min(rule.get("max_sugar").getAsInt(), count / rule.get("step_per_sugar").getAsInt());
            today.addProperty("sugar", sugar);
            store.move(member, "sugar", sugar, "运动奖励", "");
            str = "今日步数" + count + "步，获得" + sugar + "积分";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("kilometer_num", km(count));
        reply.addProperty("sugar_num", String.valueOf(today.get("sugar").getAsInt()));
        reply.addProperty("str", str);
        return reply;
    }

    private JsonObject task() {
        return wisdom().getAsJsonObject("host_task");
    }

    private static String taskId() {
        return LocalDate.now().toString().replace("-", "");
    }

    private JsonObject hot(String id) {
        JsonObject hot = Store.find(task().getAsJsonArray("hots"), "hot_id", id);
        if (hot == null) {
            throw new Fail("任务不存在");
        }
        return hot;
    }

    private boolean submitted(JsonObject member, String hotId) {
        for (JsonObject proof : proofs) {
            if (Store.str(proof, "member_id").equals(Store.str(member, "_id")) && Store.str(proof, "task_id").equals(taskId())
                    && Store.str(proof, "hot_id").equals(hotId)) {
                return true;
            }
        }
        return false;
    }

    /** The hosts of one hot (every hot when hot_id is absent or empty). */
    private JsonElement hosts(JsonObject data) {
        String hotId = Store.str(data, "hot_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : hotId.isEmpty() ? task().getAsJsonArray("hots") : hotList(hot(hotId))) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("persons")) {
                rows.add(p.getAsJsonObject());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", Store.page(rows, data));
        return reply;
    }

    private static JsonArray hotList(JsonObject hot) {
        JsonArray list = new JsonArray();
        list.add(hot);
        return list;
    }

    /** Today's task with the hots the member has not yet sent proof for; status 0 when none is left. */
    private JsonElement currentTask(JsonObject member) {
        JsonArray children = new JsonArray();
        for (JsonElement e : task().getAsJsonArray("hots")) {
            JsonObject hot = e.getAsJsonObject();
            if (!submitted(member, Store.str(hot, "hot_id"))) {
                JsonObject child = new JsonObject();
                child.addProperty("hot_id", Store.str(hot, "hot_id"));
                child.addProperty("title", Store.str(hot, "title"));
                children.add(child);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("task_id", taskId());
        info.addProperty("title", Store.str(task(), "title"));
        info.addProperty("end_time", String.valueOf(midnight()));
        info.addProperty("status", children.size() > 0 ? 1 : 0);
        info.add("children", children);
        JsonObject reply = new JsonObject();
        reply.add("task_info", info);
        reply.addProperty("task_rule", Store.str(task(), "task_rule"));
        reply.addProperty("upload_rule", Store.str(task(), "upload_rule"));
        return reply;
    }

    /** Proof for one hot of today's task, or for every hot left when hot_id is empty; paid out when the task ends. */
    private JsonElement submit(JsonObject member, JsonObject data) {
        if (!Store.str(data, "tasktime_id").equals(taskId())) {
            throw new Fail("任务已结束");
        }
        JsonArray images = data.has("image") && data.get("image").isJsonArray() ? data.getAsJsonArray("image") : new JsonArray();
        if (images.isEmpty()) {
            throw new Fail("请上传截图");
        }
        String hotId = Store.str(data, "hot_id");
        List<JsonObject> hots = new ArrayList<>();
        if (hotId.isEmpty()) {
            for (JsonElement e : task().getAsJsonArray("hots")) {
                if (!submitted(member, Store.str(e.getAsJsonObject(), "hot_id"))) {
                    hots.add(e.getAsJsonObject());
                }
            }
        } else if (!submitted(member, Store.str(hot(hotId), "hot_id"))) {
            hots.add(hot(hotId));
        }
        if (hots.isEmpty()) {
            throw new Fail("该任务已提交");
        }
        for (JsonObject hot : hots) {
            JsonObject proof = new JsonObject();
            proof.addProperty("member_id", Store.str(member, "_id"));
            proof.addProperty("task_id", taskId());
            proof.addProperty("hot_id", Store.str(hot, "hot_id"));
            proof.addProperty("title", Store.str(task(), "title") + " · " + Store.str(hot, "title"));
            proof.addProperty("coin", task().get("coin").getAsInt());
            proof.addProperty("person_num", hot.getAsJsonArray("persons").size());
            proof.addProperty("end", midnight());
            proof.add("image", images);
            proof.addProperty("settled", false);
            proofs.add(proof);
        }
        return new JsonObject();
    }

    /** The member's proofs, newest first; those whose task has ended are settled (源豆 paid) first. */
    private JsonElement finished(JsonObject member, JsonObject data) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject proof : proofs) {
            if (!Store.str(proof, "member_id").equals(Store.str(member, "_id"))) {
                continue;
            }
            if (!proof.get("settled").getAsBoolean() && proof.get("end").getAsLong() <= now) {
                proof.addProperty("settled", true);
                store.move(member, "coin", proof.get("coin").getAsInt(), "主播任务奖励", "");
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", Store.str(proof, "title"));
            row.addProperty("coin", Store.str(proof, "coin"));
            row.addProperty("person_num", Store.str(proof, "person_num"));
            row.addProperty("status", proof.get("settled").getAsBoolean() ? 1 : 0);
            rows.add(0, row);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", Store.page(rows, data));
        return reply;
    }
}
