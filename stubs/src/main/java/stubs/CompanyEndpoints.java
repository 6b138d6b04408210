// Stand-in for the cloud back end's company service (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the company service (paths of unnamed.ServerApi): companies, their employees with
 * roles (1001 owner, 1002 admin, 1003 employee), the company code shown as a QR code, and the
 * partnership letter box. Everything lives in memory; the signed-in account is the caller.
 */
public class CompanyEndpoints {
    public static final int OWNER = 1001;
    public static final int ADMIN = 1002;
    public static final int EMPLOYEE = 1003;

    /** One company. */
    public static class Company {
        public int id;
        public String companyName;
        public String companyCode;
        public String companyTel;
        public String country;
        public String province;
        public String city;
        public String addr;
        public String website;
        /** The position, as CoordBean reads it; 0 where none was sent. */
        public double lat;
        public double lng;
        public String logo;
        /** The company above this one (a sub-distributor's master), 0 for none. */
        public int parentId;
        /** Certification: 0 none, 1 waiting for approval, 2 approved. */
        public int authStatus;
        /** The identity applied for or approved (applicationType of the last application). */
        public int type;
    }

    /** An application to be bound to, or approved by, another company. */
    public static class Application {
        public int id;
        public int applicationCompanyId;
        public Integer auditCompanyId;
        public int applicationType;
        public String auditCompanySalesEmail;
        public int companyType;
        /** 0 waiting, 1 approved, 2 rejected, 3 cancelled by the applicant. */
        public int auditStatus;
    }

    /** One account's membership of a company. */
    public static class Employee {
        public int id;
        public int companyId;
        public String email;
        public String name;
        public String remark;
        public int roleId;
    }

    /** One letter in a company's letter box; status 0 open, 1 approved, 2 rejected. */
    public static class Letter {
        public int id;
        public int companyId;
        public String companyName;
        public String email;
        public int status;
        public boolean read;
        /** The certification application this letter asks to approve, 0 for none. */
        public int applicationId;
    }

    /**
     * A request from one account to another about a project (Action says which, e.g. a share or a
     * handover); Status 0 open, 1 accepted, 2 cancelled by the sender, 3 rejected. Field names are
     * those of MessageBean.
     */
    public static class Request {
        public int ID;
        public String CreatedAt;
        public String UpdatedAt;
        public String Name;
        public String Username;
        public String Action;
        public int Status;
        transient String from;
        transient String to;
    }

    public final Map<Integer, Company> companies = new ConcurrentHashMap<>();
    public final Map<Integer, Employee> employees = new ConcurrentHashMap<>();
    public final Map<Integer, Letter> letters = new ConcurrentHashMap<>();
    public final Map<Integer, Request> requests = new ConcurrentHashMap<>();
    public final Map<Integer, Application> applications = new ConcurrentHashMap<>();
    /** Event applications by applyId, each with its letter in the reviewing company's box. */
    public final Map<String, Map<String, Object>> eventApplications = new ConcurrentHashMap<>();
    /** Account -> the avatar it last set (an uploaded file's URL or "sampleGraph:N"). */
    public final Map<String, String> photos = new ConcurrentHashMap<>();
    private int nextId = 1;
    private final CloudStub stub;

    /** ISO time as the app's DateUtils.isoToDateTime reads it. */
    private static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    CompanyEndpoints(CloudStub stub) {
        this.stub = stub;
        stub.route("GET", "employeeInfo/getEmployeeInfo", this::employeeInfo);
        stub.route("POST", "employeeInfo/addEmployee", this::addEmployee);
        stub.route("POST", "employeeInfo/getEmployeeList", this::employeeList);
        stub.route("POST", "employeeInfo/updateEmployeeById", this::updateEmployee);
        stub.route("DELETE", "employeeInfo/delEmployee", this::deleteEmployee);
        stub.route("GET", "companyInfo/getCompanyCode", this::companyCode);
        stub.route("POST", "letterBox/updateLetterBox", this::updateLetter);
        stub.route("POST", "companyInfo/addCompanyInfo", this::createCompany);
        stub.route("GET", "companyInfo/getCompanyInfo", call -> companyRow(companies.get(member(call).companyId)));
        stub.route("POST", "companyInfo/updateCompanyInfo", this::updateCompany);
        stub.route("DELETE", "companyInfo/delCompany", this::deleteCompany);
        stub.route("DELETE", "employeeInfo/outCompany", this::leaveCompany);
        stub.route("POST", "companyInfo/handoverCompany", this::handover);
        stub.route("POST", "letterBox/getLetterBoxList", this::letterList);
        stub.route("GET", "letterBox/getLetterBoxCount", call -> {
            // The open letters of the caller's company; none without a company.
            Employee me = employee(call.account());
            return me == null ? 0 : letters.values().stream().filter(l -> l.companyId == me.companyId && l.status == 0).count();
        });
        stub.route("POST", "companyInfo/getSubList", this::subList);
        stub.route("POST", "companyInfo/unboundCompany", this::unbindSub);
        stub.route("POST", "certificationApplication/certApplication", this::apply);
        stub.route("GET", "certificationApplication/getCertApplication", this::application);
        stub.route("POST", "certificationApplication/updateCertApplication", this::cancelApplication);
        stub.route("GET", "third/activity/getApplyDetail", call -> {
            call.account();
            Map<String, Object> detail = eventApplications.get(call.need("applyId"));
            if (detail == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This application no longer exists.");
            return detail;
        });
        stub.route("GET", "letterBox/getLetterBoxCount", call -> letters.values().stream()
                .filter(l -> l.companyId == member(call).companyId && !l.read).count());
        stub.route("GET", "letterBox/updateReadLetterBox", call -> {
            int companyId = member(call).companyId;
            letters.values().stream().filter(l -> l.companyId == companyId).forEach(l -> l.read = true);
            return null;
        });
        stub.route("GET", "companyInfo/getSupCompanyList", this::superiorCompanies);
        stub.route("GET", "employeeInfo/getSupEmpList", this::superiorEmployees);
        stub.route("GET", "companyInfo/scanInfo", this::scanInfo);
        stub.route("POST", "companyInfo/scanBinding", this::scanBinding);
        stub.route("GET", "tasks", this::listRequests);
        stub.route("POST", "employeeInfo/updateEmployeeInfo", call -> {
            if (call.str("photo") != null) photos.put(call.account(), call.str("photo"));
            return null;
        });
        stub.route("POST", "tasks/{ID}", this::answerRequest);
    }

    /** Creates a company owned by the account (role 1001), as creating one in the app does. */
    public synchronized Company addCompany(String ownerEmail, String companyName) {
        Company company = new Company();
        company.id = nextId++;
        company.companyName = companyName;
        company.companyCode = "C" + (100000 + company.id);
        companies.put(company.id, company);
        join(company.id, ownerEmail, OWNER);
        return company;
    }

    public synchronized Employee join(int companyId, String email, int roleId) {
        Employee employee = new Employee();
        employee.id = nextId++;
        employee.companyId = companyId;
        employee.email = email;
        employee.roleId = roleId;
        employees.put(employee.id, employee);
        return employee;
    }

    public Employee employee(String email) {
        for (Employee employee : employees.values()) {
            if (employee.email.equalsIgnoreCase(email)) return employee;
        }
        return null;
    }

    /** The caller's membership; a caller in no company gets a 400. */
    private Employee member(CloudStub.Call call) {
        Employee me = employee(call.account());
        if (me == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You are not in a company.");
        return me;
    }

    /** Only owners and admins manage employees. */
    private Employee manager(CloudStub.Call call) {
        Employee me = member(call);
        if (me.roleId == EMPLOYEE) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        return me;
    }

    /** An employee of the caller's company, else a 400. */
    private Employee colleague(Employee me, int id) {
        Employee other = employees.get(id);
        if (other == null || other.companyId != me.companyId) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This employee is not in your company.");
        return other;
    }

    private Object employeeInfo(CloudStub.Call call) {
        String email = call.account();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("email", email);
        data.put("photo", photos.get(email));
        // The country picked in Country settings, stored by account/updateInfo as its dialCode.
        AccountEndpoints.Account account = stub.accounts.accounts.get(email);
        if (account != null) data.put("country", account.dialCode);
        Employee me = employee(email);
        if (me != null) {
            Company company = companies.get(me.companyId);
            data.put("id", me.id);
            data.put("name", me.name);
            data.put("roleId", me.roleId);
            data.put("affiliationCompanyId", company.id);
            data.put("companyName", company.companyName);
            data.put("type", company.type);
            data.put("authStatus", company.authStatus);
            // Only the owner may delete the company.
            data.put("permissions", me.roleId == OWNER ? List.of("company_del") : List.of());
        }
        return data;
    }

    /** 200011: not an e-mail address; 200012: the account already belongs to a company. */
    private synchronized Object addEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        String email = call.need("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new CloudStub.Fail(200011, "Please enter a valid e-mail address.");
        if (employee(email) != null) throw new CloudStub.Fail(200012, "This person already belongs to a company.");
        join(me.companyId, email, EMPLOYEE);
        return null;
    }

    /** Pages the caller's colleagues; queryData may name a roleId or an excludeRoleId. */
    private Object employeeList(CloudStub.Call call) {
        Employee me = member(call);
        int page = Math.max(1, call.num("page"));
        int size = Math.max(1, call.num("size"));
        JsonObject query = call.body.isJsonObject() && call.body.getAsJsonObject().get("queryData") instanceof JsonObject
                ? call.body.getAsJsonObject().getAsJsonObject("queryData") : new JsonObject();
        // The app builds queryData as an org.json JSONObject, which Gson writes as its field.
        if (query.get("nameValuePairs") instanceof JsonObject) query = query.getAsJsonObject("nameValuePairs");
        Integer roleId = intOrNull(query.get("roleId"));
        Integer exclude = intOrNull(query.get("excludeRoleId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        employees.values().stream()
                .filter(e -> e.companyId == me.companyId)
                .filter(e -> roleId == null || e.roleId == roleId)
                .filter(e -> exclude == null || e.roleId != exclude)
                .sorted((a, b) -> Integer.compare(a.id, b.id))
                .skip((long) (page - 1) * size).limit(size)
                .forEach(e -> rows.add(row(e)));
        return rows;
    }

    private static Integer intOrNull(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static Map<String, Object> row(Employee e) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", e.id);
        row.put("name", e.name);
        row.put("email", e.email);
        row.put("remark", e.remark);
        row.put("roleId", e.roleId);
        return row;
    }

    /** Sets the remark and/or the role (1002 or 1003) of a colleague; the owner's role stays. */
    private synchronized Object updateEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        Employee other = colleague(me, call.num("id"));
        String remark = call.str("remark");
        if (remark != null) other.remark = remark;
        String role = call.str("roleId");
        if (role != null) {
            int roleId = Integer.parseInt(role);
            if (other.roleId == OWNER || (roleId != ADMIN && roleId != EMPLOYEE)) {
                throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
            }
            other.roleId = roleId;
        }
        return null;
    }

    /** Removes a colleague; nobody removes the owner or themselves. */
    private synchronized Object deleteEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        Employee other = colleague(me, call.num("empId"));
        if (other.roleId == OWNER || other.id == me.id) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        employees.remove(other.id);
        return null;
    }

    /** The text of the company's QR code, as the app's scanner routes it. */
    private Object companyCode(CloudStub.Call call) {
        return "COMPANY_SCAN:" + companies.get(member(call).companyId).companyCode;
    }

    /** Letters are answered once: status 1 approves, 2 rejects. */
    private synchronized Object updateLetter(CloudStub.Call call) {
        Employee me = manager(call);
        Letter letter = letters.get(call.num("id"));
        if (letter == null || letter.companyId != me.companyId) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This letter no longer exists.");
        int status = call.num("status");
        if (status != 1 && status != 2) throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "The status must be 1 (approve) or 2 (reject).");
        if (letter.status != 0) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This has already been handled.");
        letter.status = status;
        Application a = applications.get(letter.applicationId);
        if (a != null && a.auditStatus == 0) {
            a.auditStatus = status;
            Company applicant = companies.get(a.applicationCompanyId);
            applicant.authStatus = status == 1 ? 2 : 0;
            if (status == 1 && a.applicationType != 2) applicant.parentId = a.auditCompanyId;
        }
        return null;
    }

    /** Records an open request from one account to another, as sharing or handing over a project does. */
    public synchronized Request addRequest(String from, String to, String name, String action) {
        Request request = new Request();
        request.ID = nextId++;
        request.CreatedAt = request.UpdatedAt = now();
        request.Name = name;
        request.Action = action;
        request.from = from;
        request.to = to;
        requests.put(request.ID, request);
        return request;
    }

    /** The caller's received (Username = sender) and sent (Username = receiver) requests. */
    private Object listRequests(CloudStub.Call call) {
        String me = call.account();
        List<Request> received = new ArrayList<>();
        List<Request> sent = new ArrayList<>();
        for (Request r : requests.values()) {
            if (r.to.equalsIgnoreCase(me)) received.add(copy(r, r.from));
            if (r.from.equalsIgnoreCase(me)) sent.add(copy(r, r.to));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Recv", received);
        data.put("Send", sent);
        return data;
    }

    private static Request copy(Request r, String other) {
        Request row = new Request();
        row.ID = r.ID;
        row.CreatedAt = r.CreatedAt;
        row.UpdatedAt = r.UpdatedAt;
        row.Name = r.Name;
        row.Username = other;
        row.Action = r.Action;
        row.Status = r.Status;
        return row;
    }

    /** The receiver allows or denies, the sender cancels; only an open request is answered. */
    private synchronized Object answerRequest(CloudStub.Call call) {
        String me = call.account();
        Request r = requests.get(Integer.parseInt(call.path("ID")));
        String action = call.need("action");
        boolean receiver = r != null && r.to.equalsIgnoreCase(me);
        boolean sender = r != null && r.from.equalsIgnoreCase(me);
        int status;
        if ("allow".equals(action) && receiver) status = 1;
        else if ("deny".equals(action) && receiver) status = 3;
        else if ("cancel".equals(action) && sender) status = 2;
        else throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_perm");
        if (r.Status != 0) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This has already been handled.");
        r.Status = status;
        r.UpdatedAt = now();
        return null;
    }

    private static void fill(Company company, CloudStub.Call call) {
        String name = call.str("companyName");
        if (name != null) company.companyName = name;
        String[] keys = {"companyTel", "country", "province", "city", "addr", "website", "coord", "logo"};
        for (String key : keys) {
            String value = call.str(key);
            if (value == null) continue;
            switch (key) {
                case "companyTel": company.companyTel = value; break;
                case "country": company.country = value; break;
                case "province": company.province = value; break;
                case "city": company.city = value; break;
                case "addr": company.addr = value; break;
                case "website": company.website = value; break;
                case "coord":
                    // Sent as JSON text, e.g. {"lng":"114.05","lat":"22.54"}; an empty value is 0.
                    JsonObject at = com.google.gson.JsonParser.parseString(value).getAsJsonObject();
                    company.lat = number(at, "lat");
                    company.lng = number(at, "lng");
                    break;
                default: company.logo = value;
            }
        }
    }

    private static double number(JsonObject at, String name) {
        JsonElement value = at.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }

    private Map<String, Object> companyRow(Company c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.id);
        row.put("companyName", c.companyName);
        row.put("companyCode", c.companyCode);
        row.put("companyTel", c.companyTel);
        row.put("country", c.country);
        row.put("province", c.province);
        row.put("city", c.city);
        row.put("addr", c.addr);
        row.put("website", c.website);
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", c.lat);
        coord.addProperty("lng", c.lng);
        row.put("coord", coord.toString());
        row.put("logo", c.logo);
        row.put("parentId", c.parentId);
        row.put("authStatus", c.authStatus);
        row.put("type", c.type);
        for (Employee e : employees.values()) {
            if (e.companyId == c.id && e.roleId == OWNER) {
                row.put("ownerUserId", e.id);
                row.put("ownerEmail", e.email);
            }
        }
        Company parent = companies.get(c.parentId);
        if (parent != null) row.put("parentCompanyName", parent.companyName);
        return row;
    }

    /** The caller founds a company and owns it; someone already in a company is refused. */
    private synchronized Object createCompany(CloudStub.Call call) {
        String email = call.account();
        if (employee(email) != null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You already belong to a company.");
        Company company = addCompany(email, call.need("companyName"));
        fill(company, call);
        return company.id;
    }

    private synchronized Object updateCompany(CloudStub.Call call) {
        Company company = companies.get(manager(call).companyId);
        fill(company, call);
        return companyRow(company);
    }

    /** Only the owner deletes the company; its employees leave with it. */
    private synchronized Object deleteCompany(CloudStub.Call call) {
        Employee me = member(call);
        if (me.roleId != OWNER) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        employees.values().removeIf(e -> e.companyId == me.companyId);
        companies.remove(me.companyId);
        return null;
    }

    /** Anyone but the owner may leave; the owner hands the company over first. */
    private synchronized Object leaveCompany(CloudStub.Call call) {
        Employee me = member(call);
        if (me.roleId == OWNER) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The owner cannot leave; hand the company over first.");
        employees.remove(me.id);
        return null;
    }

    /** The owner makes a colleague the owner and becomes an admin. */
    private synchronized Object handover(CloudStub.Call call) {
        Employee me = member(call);
        if (me.roleId != OWNER) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        Employee other = colleague(me, call.num("ownerUserId"));
        if (other.id == me.id) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        other.roleId = OWNER;
        me.roleId = ADMIN;
        return null;
    }

    private static <T> List<T> page(List<T> rows, CloudStub.Call call) {
        int page = Math.max(1, call.num("page"));
        int size = Math.max(1, call.num("size"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private Object letterList(CloudStub.Call call) {
        int companyId = member(call).companyId;
        List<Map<String, Object>> rows = new ArrayList<>();
        letters.values().stream().filter(l -> l.companyId == companyId).sorted((a, b) -> Integer.compare(b.id, a.id)).forEach(l -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", l.id);
            row.put("companyName", l.companyName);
            row.put("email", l.email);
            row.put("boxType", l.status == 0 ? 1 : 2);
            rows.add(row);
        });
        return page(rows, call);
    }

    /** The companies bound below the caller's. */
    private Object subList(CloudStub.Call call) {
        int companyId = member(call).companyId;
        List<Map<String, Object>> rows = new ArrayList<>();
        companies.values().stream().filter(c -> c.parentId == companyId).sorted((a, b) -> Integer.compare(a.id, b.id))
                .forEach(c -> rows.add(companyRow(c)));
        return page(rows, call);
    }

    private synchronized Object unbindSub(CloudStub.Call call) {
        int companyId = manager(call).companyId;
        Company sub = companies.get(call.num("id"));
        if (sub == null || sub.parentId != companyId) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The company was not found.");
        sub.parentId = 0;
        return null;
    }

    /**
     * The caller's company applies to the company of auditCompanySalesEmail (or auditCompanyId):
     * it waits for approval, and the other company finds a letter in its box. Answers the id.
     */
    private synchronized Object apply(CloudStub.Call call) {
        Employee me = manager(call);
        Company mine = companies.get(me.companyId);
        if (mine.authStatus == 1) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "Your company already has an application waiting.");
        String salesEmail = call.str("auditCompanySalesEmail");
        Employee auditor = salesEmail == null ? null : employee(salesEmail);
        String auditId = call.str("auditCompanyId");
        Integer auditCompanyId = auditor != null ? Integer.valueOf(auditor.companyId) : auditId == null ? null : Integer.valueOf(auditId);
        if (salesEmail != null && !salesEmail.contains("@")) throw new CloudStub.Fail(200011, "Please enter a valid e-mail address.");
        if (auditCompanyId == null || !companies.containsKey(auditCompanyId)) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The company was not found.");
        Application a = new Application();
        a.id = nextId++;
        a.applicationCompanyId = mine.id;
        a.auditCompanyId = auditCompanyId;
        a.applicationType = call.str("applicationType") == null ? 0 : call.num("applicationType");
        a.auditCompanySalesEmail = salesEmail;
        a.companyType = call.num("companyType");
        applications.put(a.id, a);
        mine.authStatus = 1;
        mine.type = a.applicationType;
        Letter letter = new Letter();
        letter.id = nextId++;
        letter.companyId = auditCompanyId;
        letter.companyName = mine.companyName;
        letter.email = call.account();
        letter.applicationId = a.id;
        letters.put(letter.id, letter);
        return a.id;
    }

    /** The last application of the caller's company. */
    private Object application(CloudStub.Call call) {
        int companyId = member(call).companyId;
        return applications.values().stream().filter(a -> a.applicationCompanyId == companyId)
                .max((a, b) -> Integer.compare(a.id, b.id)).orElse(null);
    }

    /** The applicant withdraws a waiting application (auditStatus 3). */
    private synchronized Object cancelApplication(CloudStub.Call call) {
        Employee me = manager(call);
        Application a = applications.get(call.num("id"));
        if (a == null || a.applicationCompanyId != me.companyId || a.auditStatus != 0) {
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "There is no waiting application to cancel.");
        }
        a.auditStatus = call.num("auditStatus");
        companies.get(me.companyId).authStatus = 0;
        return null;
    }

    /** Approved companies of the asked type whose name holds companyName, in the asked country. */
    private Object superiorCompanies(CloudStub.Call call) {
        call.account();
        int type = call.num("type");
        String name = call.str("companyName") == null ? "" : call.str("companyName").toLowerCase();
        String country = call.str("country");
        List<Map<String, Object>> rows = new ArrayList<>();
        companies.values().stream().filter(c -> c.type == type && c.authStatus == 2)
                .filter(c -> c.companyName.toLowerCase().contains(name))
                .filter(c -> country == null || country.isEmpty() || country.equalsIgnoreCase(c.country))
                .sorted((a, b) -> Integer.compare(a.id, b.id)).forEach(c -> rows.add(companyRow(c)));
        return rows;
    }

    /** The employees of a company whose e-mail holds the text asked for. */
    private Object superiorEmployees(CloudStub.Call call) {
        call.account();
        int companyId = call.num("companyId");
        String email = call.str("email") == null ? "" : call.str("email").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        employees.values().stream().filter(e -> e.companyId == companyId && e.email.toLowerCase().contains(email))
                .sorted((a, b) -> Integer.compare(a.id, b.id)).forEach(e -> rows.add(row(e)));
        return rows;
    }

    /** The company of a scanned code, whole ("COMPANY_SCAN:...") or bare. */
    private Company scanned(CloudStub.Call call) {
        String code = call.need("shareCompanyCode").replace("COMPANY_SCAN:", "");
        for (Company c : companies.values()) {
            if (c.companyCode.equals(code)) return c;
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The company was not found.");
    }

    private Object scanInfo(CloudStub.Call call) {
        Company master = scanned(call);
        Employee me = employee(call.account());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("masterCompanyId", master.id);
        data.put("masterCompanyName", master.companyName);
        data.put("isExistCompany", me != null);
        data.put("isExistAuth", me != null && companies.get(me.companyId).authStatus != 0);
        return data;
    }

    /** The caller's company binds under the scanned one as type 1 (sub-distributor) or 0 (integrator). */
    private synchronized Object scanBinding(CloudStub.Call call) {
        Company mine = companies.get(manager(call).companyId);
        Company master = scanned(call);
        if (master.id == mine.id) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "You do not have permission to do this.");
        mine.parentId = master.id;
        mine.type = call.num("type");
        mine.authStatus = 2;
        return null;
    }

    /**
     * Someone applies to an event a company reviews: the details (ApplyDetailBean's keys) are kept
     * under applyId and a letter lands in the company's box; answers the letter.
     */
    public synchronized Letter addEventApplication(int companyId, String applyId, Map<String, Object> detail) {
        Letter letter = new Letter();
        letter.id = nextId++;
        letter.companyId = companyId;
        letter.companyName = String.valueOf(detail.get("company"));
        letter.email = String.valueOf(detail.get("workEmail"));
        letters.put(letter.id, letter);
        Map<String, Object> stored = new LinkedHashMap<>(detail);
        stored.put("boxId", letter.id);
        eventApplications.put(applyId, stored);
        return letter;
    }
}
